// Stand-in for Minecraft 1.7.10: a block; its settings are taken and dropped.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Block {
    /**
     * The material is dropped here, unlike Minecraft; so are the bounds and every value passed to
     * the methods below that return this.
     */
    public Block(Material material) {
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
    }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    public Block func_149663_c(String name) {
        return this;
    }

    protected Block func_149722_s() {
        return this;
    }

    public Block func_149752_b(float resistance) {
        return this;
    }

    public Block func_149715_a(float lightLevel) {
        return this;
    }

    public Block func_149713_g(int lightOpacity) {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
        return false;
    }

    public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer effectRenderer) {
        return false;
    }
}
