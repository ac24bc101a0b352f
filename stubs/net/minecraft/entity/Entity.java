// Stand-in for Minecraft 1.7.10: an entity with a position in its world.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public Random field_70146_Z = new Random();
    public int field_70173_aa;
    public boolean field_70158_ak;
    public boolean field_70128_L;

    public Entity(World world) {
        field_70170_p = world;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /**
     * Minecraft also moves the bounding box; this sets coordinates only.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void func_70071_h_() {
        ++field_70173_aa;
    }

    /**
     * Minecraft returns null for an empty stack; this never checks the stack.
     */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }
}
