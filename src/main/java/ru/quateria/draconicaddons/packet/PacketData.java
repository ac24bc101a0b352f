/*
 * Defines a server-to-client packet carrying one long time value. On the client, onReceive stores
 * that value in ClientProxy.cdTime. equals and hashCode both depend only on the time, and toString
 * wraps it between two strings prepared at class load, one by XOR decoding and one by DES.
 * PacketDataSerializer writes and reads the same long.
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

import ru.quateria.draconicaddons.client.ClientProxy;

@ElegantPacket
public final class PacketData
        implements ServerToClientPacket {

    /**
     * The only payload field; equals, hashCode, toString, onReceive and the serializer all read
     * it.
     */
    private final long time;

    /**
     * 0 and 1 act as false and true and as indexes into strings. 59 and 32 are the multiplier and
     * shift used by hashCode. 2 is Cipher.DECRYPT_MODE and the strings length, and 8 is the DES
     * key length.
     */
    private static int[] ints;

    static {
        initInts();
        initStrings();
    }

    @Override
    public boolean equals(Object object) {
        // The same object gives true, a null or non-PacketData gives false, and otherwise the
        // result is true only when compareLong reports equal times.
        if (isSameRef(object, this)) {
            return ints[0] != 0;
        }
        if (isZero(object instanceof PacketData ? 1 : 0)) {
            return ints[1] != 0;
        }
        PacketData packetData = (PacketData) object;
        if (isNonZero(compareLong(this.getTime(), packetData.getTime()))) {
            return ints[1] != 0;
        }
        return ints[0] != 0;
    }

    public long getTime() {
        return this.time;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public PacketData(long time) {
        this.time = time;
    }

    private static String decodeXor(String encodedString, String myString) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = myString.toCharArray();
        // The key position starts with i and advances with it, so the key repeats every
        // keyChars.length characters.
        int n = ints[1];
        char[] encodedCharArray = encodedString.toCharArray();
        int n2 = encodedCharArray.length;
        for (int i = ints[1]; lessThan(i, n2); ++i) {
            char remainingEncodedCharacter = encodedCharArray[i];
            int remainingKey = n++;
            char remainingKeyCharacter = keyChars[remainingKey % keyChars.length];
            stringBuilder.append((char) (remainingEncodedCharacter ^ remainingKeyCharacter));
        }
        return String.valueOf(stringBuilder);
    }

    private static void initInts() {
        ints = new int[6];
        ints[0] = 1;
        ints[1] = 0;
        ints[2] = 59;
        ints[3] = 32;
        ints[4] = 2;
        ints[5] = 8;
    }

    public void onReceive(Minecraft minecraft) {
        // Overwrites the static ClientProxy.cdTime each time a packet arrives, so the most recent
        // packet's time is the one kept.
        ClientProxy.cdTime = this.getTime();
    }

    private static boolean isSameRef(Object object, Object object2) {
        return object == object2;
    }

    @Override
    public String toString() {
        // Prints strings[0], then the time, then strings[1].
        return strings[ints[1]] + this.getTime() + strings[ints[0]];
    }

    private static void initStrings() {
        strings = new String[ints[4]];
        // The prefix comes from XOR decoding and the suffix from DES, so decodeXor, decryptDes and
        // ints must all be ready before this runs.
        strings[ints[1]] = PacketData.decodeXor("", "");
        strings[ints[0]] = PacketData.decryptDes("", "");
    }

    private static int compareLong(long l, long l2) {
        // Returns -1, 0 or 1. equals only checks whether the result is non-zero.
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static String decryptDes(String string, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), ints[5]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[4], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This declaration has no initializer and therefore keeps the array assigned by the earlier
     * static block. Adding "= null" here would run after that block and wipe the array.
     */
    private static String[] strings;

    @Override
    public int hashCode() {
        int result = ints[0];
        long time = this.getTime();
        // Folds the high 32 bits into the low ones before mixing. For time = 5 the result is 1*59
        // + 5 = 64. For time = 1L<<32, (int)(time ^ 1) = 1, giving 60.
        result = result * ints[2] + (int) (time ^ time >>> ints[3]);
        return result;
    }
}
