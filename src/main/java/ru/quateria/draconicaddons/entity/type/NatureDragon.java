/*
 * Defines the nature dragon variant of AdvancedDragon. It passes DragonType.NATURE to the parent
 * and returns a per-instance ResourceLocation from getResource. The namespace and path strings are
 * built at class load by decodeXor, which reads natureInts, so the static block fills that table
 * first.
 */
package ru.quateria.draconicaddons.entity.type;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.utils.DragonType;

public class NatureDragon extends AdvancedDragon {
    private static String[] natureStrings;
    private static int[] natureInts;

    static {
        initNatureInts();
        initNatureStrings();
    }

    private final ResourceLocation location = new ResourceLocation(natureStrings[natureInts[0]], natureStrings[natureInts[1]]);

    public NatureDragon(World world) {
        super(world, DragonType.NATURE);
    }


    @Override
    public ResourceLocation getResource() {
        return this.location;
    }

    @Override
    public DragonType dragonType() {
        return DragonType.NATURE;
    }

    /**
     * Base64-decodes the input and reads it as UTF-8, then XORs each character with the key
     * character at the same position modulo the key length. For example, 'A' (0x41) XOR 'B' (0x42)
     * gives 0x03.
     */
    private static String decodeXor(String encodedString, String myString) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = myString.toCharArray();
        int n = natureInts[0];
        char[] encodedCharArray = encodedString.toCharArray();
        int n2 = encodedCharArray.length;
        for (int i = natureInts[0]; lessThan(i, n2); ++i) {
            char remainingEncodedCharacter = encodedCharArray[i];
            // n starts where i starts and grows with it, so the key repeats. With a 3-character
            // key, positions 0 to 5 use key characters 0, 1, 2, 0, 1, 2.
            int remainingKey = n++;
            char remainingKeyCharacter = keyChars[remainingKey % keyChars.length];
            stringBuilder.append((char) (remainingEncodedCharacter ^ remainingKeyCharacter));
        }
        return String.valueOf(stringBuilder);
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static void initNatureInts() {
        natureInts = new int[3];
        // Both XOR results equal 0x6f, so the mask clears every bit and the value is 0.
        natureInts[0] = (0xf1 ^ 0x9e) & ~(0xbc ^ 0xd3);
        natureInts[1] = 1;
        natureInts[2] = 2;
    }


    private static void initNatureStrings() {
        natureStrings = new String[natureInts[2]];
        natureStrings[natureInts[0]] = NatureDragon.decodeXor("", "");
        natureStrings[natureInts[1]] = NatureDragon.decodeXor("", "");
    }
}
