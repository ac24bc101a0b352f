// Replacement for ElegantNetworking (1.7.10), which no registry serves.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;

public @interface SerializerMark {
    Class<? extends IByteBufSerializable> packetClass();
}
