package ru.quateria.draconicaddons.entity;

import com.brandon3055.draconicevolution.common.entity.EntityDragonProjectile;

import net.minecraft.world.World;

public class EntityDragonProjectileNew extends EntityDragonProjectile {

    public EntityDragonProjectileNew(World world) {
        super(world);
    }

    // The colour of the type of the dragon that fired it, white for any other shooter
    public int getParticleColour() {
        return shooter instanceof AdvancedDragon ? ((AdvancedDragon) shooter).dragonType().getParticleColor() : 0xFFFFFF;
    }
}
