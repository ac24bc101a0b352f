package ru.quateria.draconicaddons;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;
import ru.quateria.draconicaddons.entity.EntityDragonProjectileNew;
import ru.quateria.draconicaddons.render.RenderDragon;
import ru.quateria.draconicaddons.render.RenderDragonProjectile;
import ru.quateria.draconicaddons.render.RenderItemBlockDragonAltar;
import ru.quateria.draconicaddons.render.RenderTileDragonAltar;
import ru.quateria.draconicaddons.utils.DragonType;

public class ManagerRender {

    public static final Map<String, IModelCustom> client_models = new HashMap<>();
    public static final Map<String, Integer> client_model_renderers = new HashMap<>();
    // Model key, resource domain and resource path, decrypted at class load
    private static String[] strings;

    private static int[] ints;

    public static void registerRenders() {}

    public static void registerItemRender() {
        for (DragonType type : DragonType.values()) {
            RenderingRegistry.registerEntityRenderingHandler(type.dragon, new RenderDragon());
        }
        RenderingRegistry.registerEntityRenderingHandler(EntityDragonProjectileNew.class, new RenderDragonProjectile());
        client_models.put(strings[ints[0]], AdvancedModelLoader.loadModel(new ResourceLocation(strings[ints[1]], strings[ints[2]])));
        // Compile each loaded model into its own display list
        for (String key : client_models.keySet()) {
            client_model_renderers.put(key, GLAllocation.func_74526_a(ints[1]));
            GL11.glNewList(client_model_renderers.get(key), ints[3]);
            client_models.get(key).renderAll();
            GL11.glEndList();
        }
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ManagerBlock.dragonAltar), new RenderItemBlockDragonAltar(ManagerBlock.dragonAltar));
        ClientRegistry.bindTileEntitySpecialRenderer(TileDragonAltar.class, new RenderTileDragonAltar());
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[5]),"DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBlowfish(String data, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[ints[4]];
        strings[ints[0]] = decryptDes("1AvIs+AyGpMyM8CdkwdoCg==", "bJbcf");
        strings[ints[1]] = decryptDes("2XsHQ8GP2GMD0GDl9lv6RA==", "NxLjm");
        strings[ints[2]] = decryptBlowfish("QbopmLnz3fO5mj7+eqHV/m3FXT14ooaC", "AVgOy");
    }

    private static void initIntConstants() {
        ints = new int[6];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
        ints[3] = GL11.GL_COMPILE;
        ints[4] = 3;
        ints[5] = 8;
    }

    static {
        initIntConstants();
        initStrings();
    }
}
