/*
 * Forge entry class that hands each lifecycle phase to the side-specific proxy, loads the JSON
 * config during pre-init and registers a MineTweaker class during init. Forge calls preInit, Init
 * and postInit in that order, so config stays null until preInit has run. The version, name, id
 * and logger tag are strings decrypted when the class is initialized, and the config file name is
 * built from MODID.
 */
package ru.quateria.draconicaddons;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import minetweaker.MineTweakerAPI;

import ru.ralnerix.cutter.invoke.Invoke;
import ru.quateria.Utils.Logger;
import ru.quateria.draconicaddons.common.CommonProxy;
import ru.quateria.draconicaddons.zenscripts.AdvancedDragonZen;

@Mod(modid = "draconicaddons", name = "DraconicAddons", version = "1.1.1", dependencies = "required-after:DraconicEvolution")
public class Main {

    /**
     * Evaluated in order when the class loads. Each element is null if its decryption throws, and
     * a null MODID would make the config file null.json.
     */
    private static String[] stringConstants = {decryptDes("", ""), decrypt("", ""), decryptDes("", ""), decryptDes("", "")};

    public static final String VERSION = stringConstants[0];
    public static final String MODNAME = stringConstants[1];
    public static final String MODID = stringConstants[2];
    public static Logger logger = new Logger(stringConstants[3]);

    /**
     * Forge fills this with the client or server class named here before the event handlers run.
     */
    @SidedProxy(clientSide = "ru.quateria.draconicaddons.client.ClientProxy", serverSide = "ru.quateria.draconicaddons.common.CommonProxy")
    public static CommonProxy proxy;

    @Mod.Instance("draconicaddons")
    public static Main instance;

    /**
     * Computed when Forge constructs the mod instance; the empty if blocks in the handlers test it
     * but contain no code.
     */
    private boolean isClient = FMLCommonHandler.instance().getSide().isClient();
    private boolean isServer = FMLCommonHandler.instance().getSide().isServer();

    public DragonConfig config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        // Invoke.server runs the lambda at once with no side check, so the config is created and
        // loaded on the client too.
        Invoke.server(() -> {
            config = new DragonConfig(new File(event.getModConfigurationDirectory(), MODID + ".json"));
            config.load();
        });
        if (isClient) {
        }
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent event) {
        proxy.Init(event);
        // Exposes AdvancedDragonZen to MineTweaker scripts, after the proxy's init has run.
        MineTweakerAPI.registerClass(AdvancedDragonZen.class);
        if (isClient) {
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        if (isClient) {
        }
        proxy.postInit();
    }

    /**
     * Same steps as decrypt, but the SHA digest is cut to the 8 bytes DES needs; on any exception
     * it prints the trace and returns null.
     */
    private static String decryptDes(String encryptedData, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decrypt(String encryptedData, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
