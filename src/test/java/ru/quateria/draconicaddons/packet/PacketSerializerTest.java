/*
 * Writes two PacketData and one DragonNotify into one buffer, then reads them back in the same
 * order. Each serializer must therefore read exactly the bytes it wrote, leaving the buffer empty.
 * The MAX_VALUE - 1 check shows that PacketData equality depends on the time.
 */
package ru.quateria.draconicaddons.packet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

class PacketSerializerTest {

    @Test
    void packetsComeBackEqual() {
        ByteBuf buffer = Unpooled.buffer();
        new PacketDataSerializer().serialize(new PacketData(-7L), buffer);
        new PacketDataSerializer().serialize(new PacketData(Long.MAX_VALUE), buffer);
        new DragonNotifySerializer().serialize(new DragonNotify(), buffer);
        assertEquals(new PacketData(-7L), new PacketDataSerializer().unserialize(buffer));
        PacketData max = new PacketDataSerializer().unserialize(buffer);
        assertEquals(Long.MAX_VALUE, max.getTime());
        assertNotEquals(new PacketData(Long.MAX_VALUE - 1), max);
        assertEquals(new DragonNotify(), new DragonNotifySerializer().unserialize(buffer));
        assertEquals(0, buffer.readableBytes());
    }
}
