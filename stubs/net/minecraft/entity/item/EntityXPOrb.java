// Stand-in for Minecraft 1.7.10: an experience orb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        func_70107_b(x, y, z);
        field_70530_e = value;
    }

    /** The value of the next orb to split off: a power of two, at most 2048, never above the amount left. */
    public static int func_70527_a(int amount) {
        return Integer.highestOneBit(Math.max(1, Math.min(amount, 2048)));
    }
}
