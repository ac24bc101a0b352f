package ru.quateria.draconicaddons.blocks;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.CreativeTabsCore;
import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;

public class BlockDragonAltar extends Block implements ITileEntityProvider {

    private String name;
    private static int[] ints;

    public BlockDragonAltar(String name, Material material) {
        super(material);
        func_149676_a(0, 0, 0, 1, 0.81f, 1);
        func_149663_c(name);
        func_149722_s();
        func_149752_b(9999);
        func_149715_a(1);
        func_149713_g(ints[0]);
        this.name = name;
        func_149647_a(CreativeTabsCore.END);
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileDragonAltar();
    }

    public String getName() {
        return name;
    }

    @Override
    public int func_149645_b() {
        return ints[1];
    }

    public boolean func_149662_c() {
        return ints[0] != 0;
    }

    public boolean func_149686_d() {
        return ints[0] != 0;
    }

    @SideOnly(Side.CLIENT)
    public boolean addDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer) {
        return ints[2] != 0;
    }

    @SideOnly(Side.CLIENT)
    public boolean addHitEffects(World world, MovingObjectPosition target, EffectRenderer effectRenderer) {
        return ints[2] != 0;
    }

    private static void initIntConstants() {
        ints = new int[3];
        ints[0] = 0;
        ints[1] = -" ".length();
        ints[2] = " ".length();
    }

    static {
        initIntConstants();
    }
}
