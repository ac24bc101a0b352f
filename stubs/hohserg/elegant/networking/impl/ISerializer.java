// Replacement for ElegantNetworking (1.7.10), which no registry serves: writes a packet to a buffer and reads it back.
package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;

public interface ISerializer<Packet> {
    void serialize(Packet packet, ByteBuf buffer);

    Packet unserialize(ByteBuf buffer);

    default void serialize_Long_Generic(long value, ByteBuf buffer) {
        buffer.writeLong(value);
    }

    default long unserialize_Long_Generic(ByteBuf buffer) {
        return buffer.readLong();
    }
}
