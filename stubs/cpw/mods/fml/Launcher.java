// Stand-in for Forge Mod Loader (Minecraft 1.7.10): does FML's part in starting the mod on one side,
// then prints what the mod registered. Argument: server or client.
package cpw.mods.fml;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import minetweaker.MineTweakerAPI;

import net.minecraftforge.client.MinecraftForgeClient;

import ru.quateria.Utils.config.IConfigGson;

public class Launcher {
    public static final String MOD_CLASS = "ru.quateria.draconicaddons.Main";

    public static void main(String[] args) throws Exception {
        Side side = load(args.length > 0 ? args[0] : "server", new File("run/config"));
        System.out.println("side: " + side);
        System.out.println("items: " + GameRegistry.items.keySet());
        System.out.println("blocks: " + GameRegistry.blocks.keySet());
        System.out.println("tile entities: " + GameRegistry.tileEntities);
        System.out.println("entities: " + EntityRegistry.entities.values());
        for (Class<?> zenClass : MineTweakerAPI.registeredClasses) System.out.println("zen class: " + zenClass.getName());
        for (IConfigGson config : IConfigGson.LOADED) System.out.println("config " + config.getConfigFile() + ": " + config.toJson().replaceAll("\\s+", ""));
        if (side.isClient()) {
            RenderingRegistry.entityRenderers.forEach((entity, render) -> System.out.println("entity renderer: " + entity.getSimpleName() + " -> " + render.getClass().getName()));
            ClientRegistry.tileRenderers.forEach((tile, render) -> System.out.println("tile renderer: " + tile.getSimpleName() + " -> " + render.getClass().getName()));
            MinecraftForgeClient.itemRenderers.forEach((item, render) -> System.out.println("item renderer: " + item.getClass().getSimpleName() + " -> " + render.getClass().getName()));
        }
    }

    /** Sets the side, makes the mod, injects its proxy and instance and fires its three start events. */
    public static Side load(String sideName, File configDirectory) throws Exception {
        Side side = Side.valueOf(sideName.toUpperCase());
        FMLCommonHandler.instance().side = side;
        // Loads one fixed mod class by name, whereas real FML finds mods by scanning for the @Mod
        // annotation.
        Class<?> modClass = Class.forName(MOD_CLASS);
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        // Fires only the pre-init, init and post-init events. Real FML also sends others, such as
        // FMLConstructionEvent and FMLLoadCompleteEvent.
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
            }
        }
        return side;
    }
}
