/*
 * Supplies the packet library with the mod id and the packet class for DragonNotify. The mod id is
 * one string decrypted with DES at class load, and initInts must run first because the array size,
 * key length and cipher mode all come from ints. On a decryption failure the stack trace is
 * printed and modid returns null.
 */
package ru.quateria.draconicaddons.packet;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@PacketProviderMark
public class DragonNotifyProvider
        implements IPacketProvider {
    private static String[] strings;
    private static int[] ints;

    static {
        initInts();
        initStrings();
    }

    public String modid() {
        // Returns the string decrypted during class initialization, or null if that step failed.
        return strings[ints[0]];
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = DragonNotifyProvider.decryptDes("", "");
    }

    private static String decryptDes(String string, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), ints[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initInts() {
        ints = new int[4];
        ints[0] = 0;
        // Evaluates to 1, the length of one space, and sizes strings. ints[3] below is 2, which is
        // Cipher.DECRYPT_MODE.
        ints[1] = " ".length();
        ints[2] = 8;
        ints[3] = "  ".length();
    }

    public Class<? extends IByteBufSerializable> getPacketClass() {
        // The packet class this provider is paired with; DragonNotifySerializer handles the same
        // class.
        return DragonNotify.class;
    }
}
