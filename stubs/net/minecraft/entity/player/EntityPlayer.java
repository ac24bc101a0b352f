// Stand-in for Minecraft 1.7.10: a player and what it holds.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }
}
