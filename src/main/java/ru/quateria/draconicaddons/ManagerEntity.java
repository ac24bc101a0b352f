package ru.quateria.draconicaddons;

import com.brandon3055.draconicevolution.common.entity.EntityDragonProjectile;

import cpw.mods.fml.common.registry.EntityRegistry;

import ru.quateria.draconicaddons.utils.DragonType;

public class ManagerEntity {

    public static int modEntityID = 0;

    public static void registerEntity() {
        for (DragonType dragonType : DragonType.values()) {
            EntityRegistry.registerModEntity(dragonType.dragon, dragonType.dragon.getSimpleName(), nextAvailableID(), Main.instance, 256, 1, true);
        }
        EntityRegistry.registerModEntity(EntityDragonProjectile.class, EntityDragonProjectile.class.getName(), nextAvailableID(), Main.instance, 256, 1, true);
    }

    public static int nextAvailableID() {
        return modEntityID++;
    }

}
