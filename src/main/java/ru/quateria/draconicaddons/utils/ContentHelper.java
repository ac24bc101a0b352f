/*
 * Converts MineTweaker IItemStack wrappers into Minecraft ItemStack and Item values, formats
 * resource location strings, and looks up creative tabs and map colors by name. toStacks and
 * toItem both route through toStack, so a wrapper that holds no ItemStack becomes null in every
 * caller. The static block must call initConstants before initStrings, because the string table is
 * sized and indexed through constants and xorDecrypt reads constants[0]. The public maps tabs and
 * mapMapColors are only read here.
 */
package ru.quateria.draconicaddons.utils;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import minetweaker.api.item.IItemStack;

import net.minecraft.block.material.MapColor;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ContentHelper {

    private static String[] strings;
    private static int[] constants;
    public static BiMap<String, CreativeTabs> tabs;
    public static HashMap<String, MapColor> mapMapColors;

    static {

        initConstants();
        initStrings();
        tabs = HashBiMap.create();
        mapMapColors = new HashMap<>();
    }

    private static boolean isZero(int value){

        return value == 0;
    }

    private static String xorDecrypt(String crypted, String key) {

        // Base64-decodes the input and reads the bytes as UTF-8 before XOR-ing, so the key is
        // applied per character rather than per raw byte.
        crypted = new String(Base64.getDecoder().decode(crypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];

        for (char ch : crypted.toCharArray()) {

            // The key repeats cyclically: with a three-character key, characters 0, 1, 2, 3, 4 use
            // key positions 0, 1, 2, 0, 1.
            decrypted.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(decrypted);
    }

    // Evaluates to {0, 2, 1, 3}
    private static void initConstants() {

        constants = new int[4];
        constants[0] = (27 + 19 - -128 + 60 ^ 133 + 74 - 96 + 75) & (42 + 34 - 22 + 143 ^ 57 + 27 - -48 + 17 ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = " ".length();
        constants[3] = "   ".length();
    }

    public static String resourceLocation(String path) {

        // A path that already contains the string held in strings[1] is returned unchanged; any
        // other path goes through the two-argument overload with strings[2] as the mod id, since
        // constants maps indices 2 and 1 to 1 and 2.
        if (isNonZero(path.contains(strings[constants[2]]) ? 1 : 0)) {

            return path;
        } else {

            return resourceLocation(strings[constants[1]], path);
        }
    }

    public static ItemStack[] toStacks(IItemStack[] stacks){

        // A null array yields null rather than an empty array; otherwise the result has the same
        // length, with null at each position whose wrapper is null or does not hold an ItemStack.
        if (isNull(stacks)){

            return null;
        }

        ItemStack[] result = new ItemStack[stacks.length];
        int index = constants[0];

        while (isLessThan(index, stacks.length)){

            result[index] = toStack(stacks[index]);

            index++;
        }
        return result;
    }

    private static boolean isNotNull(Object value){

        return value != null;
    }

    private static boolean isNull(Object value){

        return value == null;
    }

    public static String resourceLocation(String modId, String path) {

        return String.format(strings[constants[0]], modId, path);
    }

    public static Item toItem(IItemStack iItemStack) {

        ItemStack stack = toStack(iItemStack);
        if (isNull(stack)) {

            return null;
        } else {

            return stack.func_77973_b();
        }
    }

    private static boolean isLessThan(int value, int limit){

        return value < limit;
    }

    public static ItemStack toStack(IItemStack stack) {

        if (isNull(stack)) {

           return null;
        }

        Object internal = stack.getInternal();
        // The ternary turns the instanceof test into 1 or 0, so this returns null exactly when
        // getInternal gives something other than an ItemStack, including null.
        if (isZero(internal instanceof ItemStack ? constants[2] : constants[0])) {

            return null;
        }
        return (ItemStack) internal;
    }

    private static boolean isNonZero(int value){

        return value != 0;
    }

    public static CreativeTabs getTab(String name) {

        return tabs.get(name);
    }

    private static void initStrings(){

        strings = new String[constants[3]];
        strings[constants[0]] = xorDecrypt("", "");
        strings[constants[2]] = decryptCipher("", "");
        strings[constants[1]] = xorDecrypt("", "");
    }

    public static MapColor getMapColor(String colorString){

        // Both a null name and a name missing from mapMapColors fall back to
        // MapColor.field_151660_b, so callers never receive null.
        if(isNull(colorString)) {

            return MapColor.field_151660_b;
        }

        MapColor color = mapMapColors.get(colorString);
        return isNotNull(color) ? color : MapColor.field_151660_b;
    }

    private static String decryptCipher(String crypted, String key){

        try {

            // The key bytes are the digest of the UTF-8 key string, not the string itself, so any
            // key length gives a key of the digest's fixed size.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[1], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(crypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e){
            // Any failure is printed and becomes a null return, which leaves that slot of strings
            // null.
            e.printStackTrace();
        }

        return null;
    }
}
