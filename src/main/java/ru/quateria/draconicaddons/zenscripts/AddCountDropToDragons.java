/*
 * Applies and reverses a MineTweaker action that adds a counted drop to dragons. apply writes a
 * DropCountInfo into AdvancedDragon.customCountDrops, a map from dragon element id to a map from
 * ItemStack to drop data. It writes either under one id or, when dragonType equals strings[0],
 * under every DragonType's id. canUndo and undo walk the same ids through elementIds and match
 * keys against stack with func_77969_a. The static block fills constants before strings, since the
 * string table is sized and indexed through constants.
 */
package ru.quateria.draconicaddons.zenscripts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import minetweaker.IUndoableAction;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.utils.ContentHelper;
import ru.quateria.draconicaddons.utils.DragonType;

public class AddCountDropToDragons implements IUndoableAction {

    private final ItemStack stack;
    private final int minQuantity;
    private final int maxQuantity;
    private final int countChance;
    private final int chance;
    private final String dragonType;
    private static String[] strings;
    private static int[] constants;


    public AddCountDropToDragons(String dragonType, IItemStack stack, int minQuantity, int maxQuantity, int countChance, int chance) {

        this.dragonType = dragonType;
        // Holds null when the wrapper is null or does not wrap an ItemStack; apply still stores it
        // as a key.
        this.stack = ContentHelper.toStack(stack);
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.countChance = countChance;
        this.chance = chance;
    }

    @Override
    public String describe() {

        // Only stack, chance and dragonType appear in the text; the quantity range and countChance
        // are left out.
        return strings[constants[1]] + stack + strings[constants[2]] + chance + strings[constants[3]] + dragonType;
    }


    @Override
    public String describeUndo() {

        return strings[constants[4]] + stack + strings[constants[5]] + chance + strings[constants[6]] + dragonType;
    }

    @Override
    public void apply() {

        if (isNonZero(dragonType.equals(strings[constants[0]]) ? 1 : 0)) {

            for (DragonType type : EnumSet.allOf(DragonType.class)) {

                // computeIfAbsent creates the per-type map on first use; DropCountInfo takes
                // chance, min, max and countChance, an order that differs from this constructor's
                // parameters.
                AdvancedDragon.customCountDrops.computeIfAbsent(type.getElementId(), k -> new HashMap<>()).put(stack, new DropCountInfo(chance, minQuantity, maxQuantity, countChance));
            }
        } else {

            AdvancedDragon.customCountDrops.computeIfAbsent(dragonType, k -> new HashMap<>()).put(stack, new DropCountInfo(chance, minQuantity, maxQuantity, countChance));
        }
    }

    @Override
    public boolean canUndo() {

        types:
        for (String type : elementIds()) {

            if (isZero(AdvancedDragon.customCountDrops.containsKey(type) ? 1 : 0)) {

                continue;
            }
            // The do-while calls next only after hasNext returned true; an exhausted iterator
            // jumps to the next type through the labelled continue, and the first key matching
            // stack returns true.
            Iterator<ItemStack> iterator = AdvancedDragon.customCountDrops.get(type).keySet().iterator();
            do {
                if (isZero(iterator.hasNext() ? 1 : 0)) {
                    continue types;
                }
            } while(isZero(iterator.next().func_77969_a(stack) ? 1 : 0));
            return constants[1] != 0;
        }
        // Reached when no targeted id holds a matching key, including when none of the ids is
        // present at all.
        return constants[0] != 0;
    }

    @Override
    public void undo() {

        // Nothing changes unless canUndo found at least one matching key.
        if (isNonZero(canUndo() ? 1 : 0)) {

            for (String type : elementIds()) {

                // getOrDefault with a fresh map lets ids that were never added be skipped without
                // a null check; removeIf drops every entry matching stack, whichever action added
                // it.
                AdvancedDragon.customCountDrops.getOrDefault(type, new HashMap<>()).entrySet().removeIf(entry -> entry.getKey().func_77969_a(stack));
            }
        }
    }

    // apply stores a drop under the special key once per dragon type's id
    private List<String> elementIds() {

        // A specific dragonType yields a one-element list, so undo touches only that id.
        return dragonType.equals(strings[constants[0]]) ? EnumSet.allOf(DragonType.class).stream().map(DragonType::getElementId).collect(Collectors.toList()) : Collections.singletonList(dragonType);
    }

    private static void initStrings() {

        // Seven slots, indexed through constants[0] to constants[6], read by apply, elementIds,
        // describe and describeUndo.
        strings = new String[constants[7]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decryptCipher("", "");
        strings[constants[2]] = xorDecrypt("", "");
        strings[constants[3]] = xorDecrypt("", "");
        strings[constants[4]] = decryptCipher("", "");
        strings[constants[5]] = decryptDes("", "");
        strings[constants[6]] = xorDecrypt("", "");
    }

    private static String decryptCipher(String crypted, String key){

        try {

            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(crypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    private static String xorDecrypt(String crypted, String key) {

        crypted = new String(Base64.getDecoder().decode(crypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];

        for (char ch : crypted.toCharArray()) {

            decrypted.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(decrypted);
    }

    private static boolean isNonZero(int value){

        return value != 0;
    }

    private static String decryptDes(String crypted, String key){

        try {

            // A DES key is 8 bytes, so the digest is cut to its first constants[8], that is 8,
            // bytes.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    constants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(crypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    private static boolean isZero(int value){

        return value == 0;
    }

    @Override
    public Object getOverrideKey() {
        return null;
    }

    private static boolean isLessThan(int value, int limit){

        return value < limit;
    }

    // Evaluates to {0, 1, 2, 3, 4, 5, 6, 7, 8}
    private static void initConstants() {

        constants = new int[9];
        constants[0] = ("   ".length() ^ (0x8d ^ 0xc1)) & (0xe2 ^ 0xbf ^ (0x3a ^ 0x28) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x3b ^ 0x3f;
        constants[5] = 0x34 ^ 0x31;
        constants[6] = 0xb5 ^ 0xae ^ (0x3c ^ 0x21);
        constants[7] = 2 ^ 5;
        constants[8] = 0x1c ^ 0x14;
    }

    static {

        // initStrings needs constants already set: the array size and every slot index come from
        // it, so swapping these calls would throw a NullPointerException during class
        // initialization.
        initConstants();
        initStrings();
    }
}
