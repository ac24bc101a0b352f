/*
 * Exposes the script class mods.AdvancedDragons, whose dragonType call returns a wrapper bound to
 * one dragon type name. The wrapper's methods check chance bounds and parse a quantity range
 * string. They then pass AddDropToDragons or AddCountDropToDragons actions to
 * MineTweakerAPI.apply. The wrapper's static block fills ints and then strings, which supply the
 * chance limit of 100, the range separators and the exception messages.
 */
package ru.quateria.draconicaddons.zenscripts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.AdvancedDragons")
public class AdvancedDragonZen {

    @ZenMethod
    public static DragonTypeWrapper dragonType(String type) {
        // A new wrapper is made per call; nothing is registered until one of its methods runs.
        return new DragonTypeWrapper(type);
    }

    public static class DragonTypeWrapper {

        private final String type;

        public DragonTypeWrapper(String type) {
            this.type = type;
        }

        /**
         * Same steps as AddDropToDragons.xorDecode: Base64 to text, then each character XORed with
         * the repeating key.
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
            char[] bytes = cipherText.toCharArray();
            for (int i = 0, bytesLength = bytes.length; i < bytesLength; i++) {
                char ch = bytes[i];
                decryptedText.append((char) (ch ^ key_arr[j++ % key_arr.length]));
            }
            return decryptedText.toString();
        }

        /**
         * Decrypts with a key equal to the MessageDigest hash of keyString; prints the exception
         * and returns null on any failure.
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

        static {
            // Order matters: initStrings sizes and indexes its array through ints.
            initInts();
            initStrings();
        }

        private static String[] strings;

        private static void initStrings() {
            // Four slots: indices 0 and 3 are exception messages, and 1 and 2 are the split
            // patterns of addCountDrop and addCountChanceDrop respectively.
            strings = new String[ints[5]];
            strings[ints[1]] = xorDecode("", "");
            strings[ints[2]] = xorDecode("", "");
            strings[ints[3]] = decryptWithDigestKey("", "");
            strings[ints[4]] = decryptWithDigestKey("", "");
        }

        private static int[] ints;

        private static void initInts() {
            // ints[0] is 100, the upper chance bound and the default chance; ints[1] to ints[5]
            // hold 0 to 4, so strings[ints[k]] is strings[k-1] and ints[5] is the strings length.
            ints = new int[6];
            ints[0] = 100; //100
            ints[1] = 0; //0
            ints[2] = 1; //1
            ints[3] = 2; //2
            ints[4] = 3; //3
            ints[5] = 4; //4
        }

        private static boolean isNonNegative(int value) {
            return value >= 0;
        }

        private static boolean isLessOrEqual(int value1, int value2) {
            return value1 <= value2;
        }

        @ZenMethod
        public void addCountDrop(IItemStack stack, String range, int countChance) {
            // String.split treats the separator as a regular expression; split[0] is the minimum
            // and split[1] the maximum, and any further parts are ignored. A range without the
            // separator throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
            // NumberFormatException.
            final String[] split = range.split(strings[ints[2]]);
            final int minQuantity = Integer.parseInt(split[ints[1]].trim());
            final int maxQuantity = Integer.parseInt(split[ints[2]].trim());
            // Chance is fixed at ints[0], 100, and countChance is not range-checked on this path.
            MineTweakerAPI.apply(new AddCountDropToDragons(this.type, stack, minQuantity, maxQuantity, countChance, ints[0]));
        }

        @ZenMethod
        public void addCountChanceDrop(IItemStack stack, String range, int chance, int countChance) {
            // Only countChance is checked to lie in 0 to 100 inclusive, so 100 passes and 101
            // throws; chance is passed on without a check.
            if (isNonNegative(countChance) && isLessOrEqual(countChance, ints[0])) {
                // Splits on strings[ints[3]], a different pattern slot from the one addCountDrop
                // uses.
                final String[] split = range.split(strings[ints[3]]);
                final int minQuantity = Integer.parseInt(split[ints[1]].trim());
                final int maxQuantity = Integer.parseInt(split[ints[2]].trim());
                MineTweakerAPI.apply(new AddCountDropToDragons(this.type, stack, minQuantity, maxQuantity, countChance, chance));
            } else {
                throw new IllegalArgumentException(strings[ints[4]]);
            }
        }

        @ZenMethod
        public void addChanceDrop(IItemStack stack, int quantity, int chance) {
            // chance must be 0 to 100 inclusive, so -1 or 101 throws; quantity is unchecked, and
            // the constructor takes chance before quantity.
            if (isNonNegative(chance) && isLessOrEqual(chance, ints[0]))
                MineTweakerAPI.apply(new AddDropToDragons(this.type, stack, chance, quantity));
            else throw new IllegalArgumentException(strings[ints[1]]);
        }

        @ZenMethod
        public void addDrop(IItemStack stack, int quantity) {
            // Default chance ints[0], 100, the highest value addChanceDrop accepts.
            MineTweakerAPI.apply(new AddDropToDragons(this.type, stack, ints[0], quantity));
        }
    }

}
