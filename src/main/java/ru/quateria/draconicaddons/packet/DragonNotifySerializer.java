/*
 * Converts DragonNotify to and from a Netty ByteBuf for the packet library. Each public method
 * passes through a Generic method and then a Concretic method, where the real work happens.
 * serialize writes nothing, and unserialize reads nothing and returns a new instance. This matches
 * because DragonNotify has no fields.
 */
package ru.quateria.draconicaddons.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = DragonNotify.class)
public class DragonNotifySerializer
        implements ISerializer<DragonNotify> {
    void serialize_DragonNotify_Generic(DragonNotify dragonNotify, ByteBuf byteBuf) {
        this.serialize_DragonNotify_Concretic(dragonNotify, byteBuf);
    }

    DragonNotify unserialize_DragonNotify_Generic(ByteBuf byteBuf) {
        return this.unserialize_DragonNotify_Concretic(byteBuf);
    }

    @Override
    public DragonNotify unserialize(ByteBuf byteBuf) {
        return this.unserialize_DragonNotify_Generic(byteBuf);
    }

    DragonNotify unserialize_DragonNotify_Concretic(ByteBuf byteBuf) {
        // Reads no bytes. Any field later added to DragonNotify must be written in
        // serialize_DragonNotify_Concretic and read here in the same order.
        DragonNotify dragonNotify = new DragonNotify();
        return dragonNotify;
    }

    void serialize_DragonNotify_Concretic(DragonNotify dragonNotify, ByteBuf byteBuf) {
    }

    @Override
    public void serialize(DragonNotify dragonNotify, ByteBuf byteBuf) {
        this.serialize_DragonNotify_Generic(dragonNotify, byteBuf);
    }
}
