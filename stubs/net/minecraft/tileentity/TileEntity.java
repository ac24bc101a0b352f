// Stand-in for Minecraft 1.7.10 (with Forge's additions): a tile entity at a place in its world.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB();
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public World func_145831_w() {
        return field_145850_b;
    }

    /**
     * Both NBT methods are empty; Minecraft's read and write the coordinates, and writing adds the
     * id.
     */
    public void func_145839_a(NBTTagCompound tag) {
    }

    public void func_145841_b(NBTTagCompound tag) {
    }

    public void func_145845_h() {
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }

    public void func_70296_d() {
    }
}
