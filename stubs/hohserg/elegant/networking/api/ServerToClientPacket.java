// Replacement for ElegantNetworking (1.7.10), which no registry serves: a packet from the server to a client. Sending writes it with
// its serializer (the packet class name + "Serializer") into a buffer, reads it back and hands it
// to the client, which plays in the same JVM.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.ISerializer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ServerToClientPacket extends IByteBufSerializable {
    void onReceive(Minecraft minecraft);

    @SuppressWarnings("unchecked")
    default void sendToPlayer(EntityPlayerMP player) {
        try {
            ISerializer<ServerToClientPacket> serializer = (ISerializer<ServerToClientPacket>) Class.forName(getClass().getName() + "Serializer").getConstructor().newInstance();
            ByteBuf buffer = Unpooled.buffer();
            serializer.serialize(this, buffer);
            serializer.unserialize(buffer).onReceive(Minecraft.func_71410_x());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
