// Stand-in for Minecraft 1.7.10: a stack of items, saved to and loaded from NBT.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Carries no NBT tag compound, unlike Minecraft's ItemStack, so saving, copying and splitting
 * never keep one.
 */
public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        return new ItemStack(Item.func_150899_d(tag.func_74765_d("id")), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) damage);
        return tag;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && damage == other.damage;
    }

    public ItemStack func_77979_a(int count) {
        field_77994_a -= count;
        return new ItemStack(item, count, damage);
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, field_77994_a, damage);
    }
}
