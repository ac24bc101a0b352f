/*
 * Sets up mod content across the Forge lifecycle. preInit builds the shared item registry from a
 * name decoded once when the class loads, then uses Invoke.server to register this instance on the
 * FML event bus. After that registration, each player login sends a packet carrying the configured
 * time value. Init registers blocks and entities, and contentItemRegistry stays null until preInit
 * has run.
 */
package ru.quateria.draconicaddons.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.ralnerix.cutter.invoke.Invoke;
import ru.quateria.advancedlib.registry.IItemRegistry;
import ru.quateria.draconicaddons.ContentItemRegistry;
import ru.quateria.draconicaddons.Main;
import ru.quateria.draconicaddons.ManagerBlock;
import ru.quateria.draconicaddons.ManagerEntity;
import ru.quateria.draconicaddons.packet.PacketData;

public class CommonProxy {

    /**
     * Set once in the static initializer, so it is ready before any instance's preInit reads it.
     */
    private static String registryName;
    public static IItemRegistry contentItemRegistry;

    static {
        registryName = xorDecode("", "");
    }

    // Base64-decodes the data, then XORs it with the key repeated over its length
    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            // The key index wraps by modulo, so with a 3-character key, characters 0, 1 and 2 use
            // key characters 0, 1 and 2, and character 3 wraps back to key character 0.
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public void postInit() {}

    public void preInit(FMLPreInitializationEvent e) {
        contentItemRegistry = ContentItemRegistry.of(registryName, e);

        // onPlayerLoggedIn only fires if this registration took place.
        Invoke.server(() -> FMLCommonHandler.instance().bus().register(this));
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent e) {
        // The cast assumes login events carry a server-side player.
        new PacketData(Main.instance.config.time).sendToPlayer((EntityPlayerMP) e.player);
    }

    public void Init(FMLInitializationEvent e) {
        ManagerBlock.registerItems(e);
        ManagerEntity.registerEntity();
    }
}
