/*
 * Registers one item drop, with a chance and a quantity, into AdvancedDragon.customDrops as an
 * undoable script action, and removes it again on undo. apply files the drop under a single dragon
 * id, or under every DragonType element id when the given type equals strings[ints[0]]. elementIds
 * mirrors that same choice, so canUndo and undo search exactly the maps apply wrote to. The static
 * block fills ints and then strings, which the key check and the describe messages read, so both
 * arrays are ready before any instance exists.
 */
package ru.quateria.draconicaddons.zenscripts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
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

public class AddDropToDragons implements IUndoableAction {

    /**
     * Item count stored in every DropInfo this action creates.
     */
    public final int quantity;
    private final String dragonType;
    private final ItemStack stack;
    private final int chance;

    public AddDropToDragons(String dragonType, IItemStack stack, int chance, int quantity) {
        this.dragonType = dragonType;
        // Converted once here, so apply, undo and canUndo all work with the same ItemStack
        // instance.
        this.stack = ContentHelper.toStack(stack);
        this.chance = chance;
        this.quantity = quantity;
    }

    @Override
    public void apply() {
        // a special key adds the drop to every dragon type
        if (dragonType.equals(strings[ints[0]])) {
            for (DragonType type : EnumSet.allOf(DragonType.class)) {
                // computeIfAbsent creates the per-id map on first use; putting an equal key again
                // replaces that entry's DropInfo instead of adding a second entry.
                AdvancedDragon.customDrops.computeIfAbsent(type.getElementId(), k -> new HashMap<>()).put(stack, new DropInfo(chance, quantity));
            }
        } else {
            AdvancedDragon.customDrops.computeIfAbsent(this.dragonType, k -> new HashMap<>()).put(this.stack, new DropInfo(chance, quantity));
        }
    }

    @Override
    public void undo() {
        // Guarding with canUndo means undo does nothing when no matching drop is stored.
        if (canUndo()) {
            for (String type : elementIds()) {
                // getOrDefault hands removeIf a throwaway empty map for ids never registered, so
                // nothing happens there; in existing maps every key matching stack under
                // func_77969_a is removed, whichever action stored it and whatever its chance or
                // quantity.
                AdvancedDragon.customDrops.getOrDefault(type, new HashMap<>()).entrySet().removeIf(entry -> entry.getKey().func_77969_a(stack));
            }
        }
    }

    @Override
    public boolean canUndo() {
        // Returns true as soon as any targeted id holds a key matching stack; ids with no map are
        // skipped, so an action on an unregistered type reports false.
        for (String type : elementIds()) {
            if (!AdvancedDragon.customDrops.containsKey(type)) {
                continue;
            }
            for (ItemStack key : AdvancedDragon.customDrops.get(type).keySet()) {
                if (key.func_77969_a(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    // apply stores a drop under the special key once per dragon type's id
    private List<String> elementIds() {
        return dragonType.equals(strings[ints[0]]) ? EnumSet.allOf(DragonType.class).stream().map(DragonType::getElementId).collect(Collectors.toList()) : Collections.singletonList(dragonType);
    }

    @Override
    public Object getOverrideKey() {
        return null;
    }

    @Override
    public String describeUndo() {
        // Same layout as describe, built from fragments strings[ints[4]] to strings[ints[6]].
        return strings[ints[4]] + stack + strings[ints[5]] + chance + strings[ints[6]] + dragonType;
    }

    @Override
    public String describe() {
        // Interleaves stored message fragments with the stack, the chance and the dragon type;
        // quantity does not appear in the text.
        return strings[ints[1]] + stack + strings[ints[2]] + chance + strings[ints[3]] + dragonType;
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with the key character at
     * the same position modulo the key length, so the key repeats: with a three-character key, the
     * fourth character reuses key[0].
     */
    private static String xorDecode(String cipherText, String key) {
        cipherText = new String(
                Base64.getDecoder().decode(
                        cipherText.getBytes(StandardCharsets.UTF_8)
                ),
                StandardCharsets.UTF_8
        );
        StringBuilder decryptedText = new StringBuilder();
        char[] key_arr = key.toCharArray();
        int j = 0;
        for (char ch : cipherText.toCharArray()) {
            decryptedText.append((char) (ch ^ key_arr[j++ % key_arr.length]));
        }
        return decryptedText.toString();
    }

    /**
     * Hashes keyString with MessageDigest and uses the whole digest as the secret key, decrypts
     * the Base64-decoded data and reads the result as UTF-8; any exception is printed and the
     * method returns null.
     */
    private static String decryptWithDigestKey(String data, String keyString) {
        try {
            byte[] encryptionKeyBytes = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(encryptionKeyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(
                    Base64.getDecoder().decode(
                            data.getBytes(StandardCharsets.UTF_8)
                    )
            );
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Arrays.copyOf keeps only the first 8 digest bytes, the DES key length, and pads with zero
     * bytes if the digest is shorter; failures print and return null.
     */
    private static String decryptDes(String data, String keyString) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(
                    keyString.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(
                    Base64.getDecoder().decode(
                            data.getBytes(StandardCharsets.UTF_8)
                    )
            );
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        // ints must be filled first, because initStrings sizes and indexes strings through it.
        initInts();
        initStrings();
    }

    /**
     * Declared without an initializer after the static block, so reaching this declaration does
     * not reset the array assigned there.
     */
    private static String[] strings;

    private static void initStrings() {
        // Seven slots, indices 0 to 6; a failed decryption leaves its slot null, and a null at
        // strings[ints[0]] makes the equals checks false, so every drop then goes under its
        // literal dragon type.
        strings = new String[ints[7]];
        strings[ints[0]] = xorDecode("", "");
        strings[ints[1]] = decryptDes("", "");
        strings[ints[2]] = decryptDes("", "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[4]] = decryptWithDigestKey("", "");
        strings[ints[5]] = decryptDes("", "");
        strings[ints[6]] = xorDecode("", "");
    }

    private static int[] ints;

    private static void initInts() {
        // ints[i] holds i for i from 0 to 8, so strings[ints[k]] is simply strings[k].
        ints = new int[9];
        ints[0] = 0; //0
        ints[1] = 1; //1
        ints[2] = 2; //2
        ints[3] = 3; //3
        ints[4] = 4; //4
        ints[5] = 5; //5
        ints[6] = 6; //6
        ints[7] = 7; //7
        ints[8] = 8; //8
    }
}
