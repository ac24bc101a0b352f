/*
 * Converts PacketData to and from a Netty ByteBuf for the packet library. Each public method
 * passes through a Generic method and then a Concretic method. Writing puts the single time value
 * into the buffer through serialize_Long_Generic, and reading takes it back with
 * unserialize_Long_Generic to build a new PacketData.
 */
package ru.quateria.draconicaddons.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketData.class)
public class PacketDataSerializer
        implements ISerializer<PacketData> {
    PacketData unserialize_PacketData_Generic(ByteBuf byteBuf) {
        return this.unserialize_PacketData_Concretic(byteBuf);
    }

    void serialize_PacketData_Concretic(PacketData packetData, ByteBuf byteBuf) {
        // Only the time goes on the wire. Any field added to PacketData must be written here and
        // read in the same order in unserialize_PacketData_Concretic.
        this.serialize_Long_Generic(packetData.getTime(), byteBuf);
    }

    @Override
    public void serialize(PacketData packetData, ByteBuf byteBuf) {
        this.serialize_PacketData_Generic(packetData, byteBuf);
    }

    void serialize_PacketData_Generic(PacketData packetData, ByteBuf byteBuf) {
        this.serialize_PacketData_Concretic(packetData, byteBuf);
    }

    PacketData unserialize_PacketData_Concretic(ByteBuf byteBuf) {
        // Reads the long in the same position serialize wrote it and passes it straight to the
        // constructor.
        PacketData packetData = new PacketData(this.unserialize_Long_Generic(byteBuf));
        return packetData;
    }

    @Override
    public PacketData unserialize(ByteBuf byteBuf) {
        return this.unserialize_PacketData_Generic(byteBuf);
    }
}
