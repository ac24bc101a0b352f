// Stand-in for Draconic Evolution (1.7.10), which no registry serves: the guardian's projectile.
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityDragonProjectile extends Entity {
    public int type;
    public float power;
    public Entity shooter;

    public EntityDragonProjectile(World world) {
        super(world);
    }
}
