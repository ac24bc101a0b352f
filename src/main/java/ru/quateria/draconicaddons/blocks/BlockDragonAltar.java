package ru.quateria.draconicaddons.blocks;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.CreativeTabsCore;
import ru.quateria.draconicaddons.Main;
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

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        TileDragonAltar altar = (TileDragonAltar) world.func_147438_o(x, y, z);
        ItemStack held = player.func_71045_bC();
        if (world.field_72995_K || held == null || !altar.isValidItem(held) || System.currentTimeMillis() < altar.lastSummon + Main.instance.config.time) {
            return ints[2] != 0;
        }
        // Move one held eye into the first free slot
        for (int s = ints[0]; s < altar.func_70302_i_(); s++) {
            if (altar.func_70301_a(s) == null) {
                altar.func_70299_a(s, held.func_77979_a(ints[2]));
                if (held.field_77994_a <= 0) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                altar.lastPlayer = player;
                world.func_147471_g(x, y, z);
                break;
            }
        }
        return ints[2] != 0;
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
