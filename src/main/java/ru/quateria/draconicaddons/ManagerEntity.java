/*
 * Registers one entity class for each DragonType and then the projectile entity with Forge,
 * numbering them from one shared counter.
 */
package ru.quateria.draconicaddons;

import cpw.mods.fml.common.registry.EntityRegistry;

import ru.quateria.draconicaddons.entity.EntityDragonProjectileNew;
import ru.quateria.draconicaddons.utils.DragonType;

public class ManagerEntity {

    /**
     * Ids start at 0 and go up by one for each registration, so with n dragon types the projectile
     * gets id n.
     */
    public static int modEntityID = 0;

    public static void registerEntity() {
        for (DragonType dragonType : DragonType.values()) {
            // The arguments are a tracking range of 256, an update frequency of 1, and true to
            // send velocity updates.
            EntityRegistry.registerModEntity(dragonType.dragon, dragonType.dragon.getSimpleName(), nextAvailableID(), Main.instance, 256, 1, true);
        }
        EntityRegistry.registerModEntity(EntityDragonProjectileNew.class, EntityDragonProjectileNew.class.getName(), nextAvailableID(), Main.instance, 256, 1, true);
    }

    public static int nextAvailableID() {
        // Post-increment returns the current value before adding one, so the first call yields 0.
        return modEntityID++;
    }

}
