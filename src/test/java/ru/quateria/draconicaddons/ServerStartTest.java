/*
 * Starts the mod as a server with an empty config folder, then checks its registrations and what a
 * player login does.
 */
package ru.quateria.draconicaddons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Path;

import minetweaker.MineTweakerAPI;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;
import ru.quateria.draconicaddons.client.ClientProxy;
import ru.quateria.draconicaddons.entity.EntityDragonProjectileNew;
import ru.quateria.draconicaddons.utils.DragonType;
import ru.quateria.draconicaddons.zenscripts.AdvancedDragonZen;

class ServerStartTest {

    @TempDir
    static Path configDir;

    @BeforeAll
    static void start() throws Exception {
        Launcher.load("server", configDir.toFile());
    }

    @Test
    void registersContentAndZenClass() {
        // Exactly nine items, one block and the altar's tile entity class.
        assertEquals(9, GameRegistry.items.size());
        assertEquals(1, GameRegistry.blocks.size());
        assertTrue(GameRegistry.tileEntities.containsValue(TileDragonAltar.class));
        // Ten entities: the nine dragon classes checked below plus the projectile, so nothing else
        // is registered.
        assertEquals(10, EntityRegistry.entities.size());
        for (DragonType type : DragonType.values()) assertTrue(EntityRegistry.entities.containsKey(type.dragon));
        assertTrue(EntityRegistry.entities.containsKey(EntityDragonProjectileNew.class));
        assertTrue(MineTweakerAPI.registeredClasses.contains(AdvancedDragonZen.class));
    }

    @Test
    void loginSendsCooldownToClient() {
        // A login event for a fresh player must leave ClientProxy.cdTime at 300000, even though
        // only the server side was started.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP(new World())));
        assertEquals(300000, ClientProxy.cdTime);
    }
}
