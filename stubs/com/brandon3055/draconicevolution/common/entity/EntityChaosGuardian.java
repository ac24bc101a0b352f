// Stand-in for Draconic Evolution (1.7.10), which no registry serves: the Chaos Guardian, a dragon with a home.
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.world.World;

public class EntityChaosGuardian extends EntityDragon {
    public int homeX;
    public int homeY;
    public int homeZ;

    public EntityChaosGuardian(World world) {
        super(world);
    }
}
