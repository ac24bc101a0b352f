/*
 * Defines a server-to-client packet with no payload. Its class-load code decrypts one string,
 * which toString returns. Because there are no fields, hashCode is the constant 1 and equals
 * treats every DragonNotify as equal, which keeps the two consistent. DragonNotifySerializer reads
 * and writes zero bytes for it, and DragonNotifyProvider links it to a mod id.
 */
package ru.quateria.draconicaddons.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;

@ElegantPacket
public final class DragonNotify
        implements ServerToClientPacket {
    private static String[] strings;

    private static int[] ints;

    static {
        initInts();
        initStrings();
    }

    @Override
    public int hashCode() {
        // Returns 1 for every instance, which matches equals returning true for any DragonNotify.
        return ints[0];
    }

    private static void initInts() {
        ints = new int[4];
        ints[0] = 1;
        ints[1] = 0;
        ints[2] = 8;
        // Addition binds tighter than XOR, so this is 125 ^ 127 = 2, which is Cipher.DECRYPT_MODE.
        ints[3] = 17 + 127 - 111 + 92 ^ 54 + 148 - 100 + 25;
    }

    @Override
    public boolean equals(Object object) {
        // ints[0] is 1 and ints[1] is 0, so these returns mean true and false. The same object
        // gives true, a null or non-DragonNotify gives false, and any other DragonNotify gives
        // true.
        if (isSameRef(object, this)) {
            return ints[0] != 0;
        }
        if (isZero(object instanceof DragonNotify ? 1 : 0)) {
            return ints[1] != 0;
        }
        return ints[0] != 0;
    }

    private static boolean isSameRef(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public void onReceive(Minecraft minecraft) {
    }

    private static void initStrings() {
        strings = new String[ints[0]];
        strings[ints[1]] = DragonNotify.decryptDes("", "");
    }

    private static String decryptDes(String string, String key) {
        try {
            // DES needs an 8-byte key, so the digest of the key text is truncated or zero-padded
            // to ints[2] bytes.
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), ints[2]),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKey);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return strings[ints[1]];
    }
}
