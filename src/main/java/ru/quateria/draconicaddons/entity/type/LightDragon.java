/*
 * Defines the light dragon variant of AdvancedDragon. The constructor passes DragonType.LIGHT to
 * the parent, and getResource returns one ResourceLocation that each instance builds from two
 * strings. The static block produces those strings once, at class load. It Base64-decodes text,
 * then decrypts it with DES or Blowfish using a key derived from a digest of a key string. The int
 * table supplies the array indexes, the cipher mode and the DES key length, so it must be filled
 * before any string is produced.
 */
package ru.quateria.draconicaddons.entity.type;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.utils.DragonType;

public class LightDragon extends AdvancedDragon {
    /**
     * Constant table: 0 and 1 index lightStrings, 2 is Cipher.DECRYPT_MODE and also the string
     * array length, and 8 is the DES key length in bytes.
     */
    private static int[] lightInts;
    private static String[] lightStrings;

    static {
        // This must run before initLightStrings, because the array size and both decryption
        // helpers read lightInts; reversing the calls would fail on a null array.
        initLightInts();
        initLightStrings();
    }

    /**
     * Slot 0 is the namespace and slot 1 the path. Both arrays are already filled here because
     * class initialization finishes before any constructor runs.
     */
    private final ResourceLocation location = new ResourceLocation(lightStrings[lightInts[0]], lightStrings[lightInts[1]]);

    public LightDragon(World world) {
        super(world, DragonType.LIGHT);
    }

    @Override
    public ResourceLocation getResource() {
        return this.location;
    }

    @Override
    public DragonType dragonType() {
        return DragonType.LIGHT;
    }

    /**
     * Digests the key text and uses the full digest as the Blowfish key. It then Base64-decodes
     * the input, decrypts it and reads the bytes as UTF-8. Any failure prints the stack trace and
     * returns null, and that null is stored in lightStrings.
     */
    private static String decryptBlowfish(String encryptedString, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(lightInts[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString
                    .getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same steps as decryptBlowfish but uses DES, which needs an 8-byte key.
     * Arrays.copyOf therefore cuts the digest to lightInts[3] bytes, or pads it with zeros if the
     * digest is shorter.
     */
    private static String decryptDes2(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(string2.getBytes(StandardCharsets.UTF_8)), lightInts[3]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(lightInts[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initLightInts() {
        lightInts = new int[4];
        lightInts[0] = 0;
        lightInts[1] = 1;
        lightInts[2] = 2;
        lightInts[3] = 8;
    }


    /**
     * Allocates two slots (lightInts[2]), fills the namespace with DES and the path with Blowfish.
     */
    private static void initLightStrings() {
        lightStrings = new String[lightInts[2]];
        lightStrings[lightInts[0]] = LightDragon.decryptDes2("", "MalbL");
        lightStrings[lightInts[1]] = LightDragon.decryptBlowfish("", "");
    }
}
