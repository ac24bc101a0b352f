/*
 * Chaos Guardian subclass whose constructor takes a world and a DragonType and builds the entity
 * through the parent's world constructor.
 */
package ru.quateria.draconicaddons.entity;

import com.brandon3055.draconicevolution.common.entity.EntityChaosGuardian;

import net.minecraft.world.World;

import ru.quateria.draconicaddons.utils.DragonType;

public class EntityChaosGuardianNew extends EntityChaosGuardian {

    public EntityChaosGuardianNew(World world, DragonType type) {
        super(world);
    }
}
