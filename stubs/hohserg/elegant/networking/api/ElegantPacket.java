// Replacement for ElegantNetworking (1.7.10), which no registry serves.
package hohserg.elegant.networking.api;

public @interface ElegantPacket {
}
