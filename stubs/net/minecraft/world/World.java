// Stand-in for Minecraft 1.7.10: a world that holds tile entities, entities and weather effects.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class World {
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<Entity> field_73007_j = new ArrayList<>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<>();

    /**
     * Stores no block, only the tile entity of an ITileEntityProvider, and always returns true,
     * unlike Minecraft, which records the block and can fail.
     */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        if (block instanceof ITileEntityProvider) func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, 0));
        return true;
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.field_145850_b = this;
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(Arrays.asList(x, y, z), tileEntity);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(Arrays.asList(x, y, z));
    }

    public void func_147471_g(int x, int y, int z) {
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    public boolean func_72942_c(Entity entity) {
        return field_73007_j.add(entity);
    }

    public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ) {
    }

    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
    }
}
