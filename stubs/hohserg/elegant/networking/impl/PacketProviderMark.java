// Replacement for ElegantNetworking (1.7.10), which no registry serves.
package hohserg.elegant.networking.impl;

public @interface PacketProviderMark {
}
