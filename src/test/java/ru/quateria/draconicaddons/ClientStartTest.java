/*
 * Starts the mod once as a client from a temporary config folder, then checks what that start left
 * behind. The checks cover the parsed config, the registered entity, tile and item renderers, tick
 * counting, texture binding, and the projectile's colour and rendering. All tests share that one
 * start and the static registries it fills, so they read state rather than build it.
 */
package ru.quateria.draconicaddons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;
import ru.quateria.draconicaddons.client.ClientTickHandler;
import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.entity.EntityDragonProjectileNew;
import ru.quateria.draconicaddons.render.RenderDragon;
import ru.quateria.draconicaddons.render.RenderDragonProjectile;
import ru.quateria.draconicaddons.render.RenderItemBlockDragonAltar;
import ru.quateria.draconicaddons.render.RenderTileDragonAltar;
import ru.quateria.draconicaddons.utils.DragonType;

class ClientStartTest {

    @TempDir
    static Path configDir;

    @BeforeAll
    static void start() throws Exception {
        // Written before the start so the mod reads time 1234 from MODID.json; readsConfigFile
        // checks that value.
        Files.writeString(configDir.resolve(Main.MODID + ".json"), "{\"time\": 1234}");
        // Runs the start events on the client side, so the client proxy's Init also registers
        // renderers.
        Launcher.load("client", configDir.toFile());
    }

    @Test
    void readsConfigFile() {
        assertEquals(1234, Main.instance.config.time);
    }

    @Test
    void registersRenderersAndModelList() {
        // All nine dragon classes must map to a RenderDragon.
        for (DragonType type : DragonType.values()) assertInstanceOf(RenderDragon.class, RenderingRegistry.entityRenderers.get(type.dragon));
        assertInstanceOf(RenderDragonProjectile.class, RenderingRegistry.entityRenderers.get(EntityDragonProjectileNew.class));
        assertInstanceOf(RenderTileDragonAltar.class, ClientRegistry.tileRenderers.get(TileDragonAltar.class));
        assertInstanceOf(RenderItemBlockDragonAltar.class, MinecraftForgeClient.itemRenderers.get(Item.func_150898_a(ManagerBlock.dragonAltar)));
        // Exactly one model renderer is registered, and it must not be null.
        assertEquals(1, ManagerRender.client_model_renderers.size());
        assertNotNull(ManagerRender.client_model_renderers.values().iterator().next());
    }

    @Test
    void countsEndOfClientTicks() {
        int before = ClientTickHandler.ticksInGame;
        // The START event must not count; only the END event adds one, hence before + 1.
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(before + 1, ClientTickHandler.ticksInGame);
    }

    @Test
    void dragonRendererBindsDragonsOwnTexture() {
        for (DragonType type : DragonType.values()) {
            AdvancedDragon dragon = newDragon(type);
            RenderingRegistry.entityRenderers.get(type.dragon).func_76986_a(dragon, 0, 0, 0, 0, 0);
            // assertSame checks identity, so getResource must return the very object the renderer
            // bound, not a new equal one.
            assertSame(dragon.getResource(), Minecraft.func_71410_x().field_71446_o.bound);
        }
    }

    @Test
    void projectilesAndAltarRenderOnStandInGl() {
        EntityDragonProjectileNew projectile = new EntityDragonProjectileNew(new World());
        // With no shooter the colour is white, 0xFFFFFF. Once a fire dragon is set as shooter, the
        // colour becomes FIRE's.
        assertEquals(0xFFFFFF, projectile.getParticleColour());
        projectile.shooter = newDragon(DragonType.FIRE);
        assertEquals(DragonType.FIRE.getParticleColor(), projectile.getParticleColour());
        // Types 0 through 8 at power 5 are each rendered once; the test passes as long as none
        // throws.
        for (int type = 0; type <= 8; type++) {
            projectile.type = type;
            projectile.power = 5;
            RenderingRegistry.entityRenderers.get(EntityDragonProjectileNew.class).func_76986_a(projectile, 0, 0, 0, 0, 0);
        }
        // The altar renderer must draw a freshly made altar without throwing.
        ClientRegistry.tileRenderers.get(TileDragonAltar.class).func_147500_a(new TileDragonAltar(), 0, 0, 0, 0);
    }

    /**
     * Each dragon class needs a public constructor taking only a World. A reflective failure
     * becomes an AssertionError, so the test fails rather than errors.
     */
    private static AdvancedDragon newDragon(DragonType type) {
        try {
            return type.dragon.getConstructor(World.class).newInstance(new World());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
