/*
 * Defines the chaos variant of AdvancedDragon, which reports DragonType.CHAOS and exposes a
 * ResourceLocation. The static block builds both parts of that location once per class load. The
 * domain comes from a cipher-based decrypt and the path from a repeating-key XOR over Base64 text,
 * and every instance reads the results.
 */
package ru.quateria.draconicaddons.entity.type;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.utils.DragonType;

public class ChaoticDragon extends AdvancedDragon {
	/**
	 * The static strings are already filled when this runs, because class initialisation finishes
	 * before the first constructor.
	 */
	private final ResourceLocation location = new ResourceLocation(strings[intConstants[0]], strings[intConstants[1]]);
	private static int[] intConstants;
	private static String[] strings;

	@Override
	public ResourceLocation getResource() {
		return location;
	}

	public ChaoticDragon(World world) {
		super(world, DragonType.CHAOS);
	}

	@Override
	public DragonType dragonType() {
		return DragonType.CHAOS;
	}
	
	// Holds 0, 1 and 2; 2 doubles as Cipher.DECRYPT_MODE
	private static void initIntConstants() {
		intConstants = new int[3];
		// 0x5c & ~0x5c, which gives 0.
		intConstants[0] = (0xc2 ^ 0x9e) & ~(0x18 ^ 0x44);
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
	}
	
	private static void initStrings() {
		strings = new String[intConstants[2]];
		strings[intConstants[0]] = decrypt("", "");
		// xorDecode has no try block. A malformed Base64 argument throws out of the static
		// initializer instead of producing null.
		strings[intConstants[1]] = xorDecode("", "");
	}
	
	// Decodes Base64 text and decrypts it with a key hashed from the secret
	private static String decrypt(String string, String secret) {
		try {
			SecretKeySpec key = new SecretKeySpec(
					MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[2], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			// This returns null on any exception, so a failed decrypt does not stop class loading.
			return null;
		}
	}
	
	private static boolean lessThan(int left, int right) {
		return left < right;
	}
	
	// Decodes Base64 text and XORs each char with the repeating secret
	private static String xorDecode(String string, String secret) {
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] key = secret.toCharArray();
		// The counter starts at 0 alongside i. The key index therefore follows the char index, and
		// the secret must have at least one char whenever there is text to process.
		int counter = intConstants[0];
		char[] chars = string.toCharArray();
		int length = chars.length;
		for (int i = intConstants[0]; lessThan(i, length); i++) {
			char start = chars[i];
			// Wraps the key, so with a 3-char secret the char at index 4 is XORed with key[1].
			builder.append((char) (start ^ key[counter % key.length]));
			"".length();
			counter++;
			"".length();
			// 0x44 & ~0x44 is 0, so this test is false and every char is processed.
			if (((8 ^ 0x4c) & ~(0x3e ^ 0x7a)) > 0)
				return null;
		}
		return String.valueOf(builder);
	}
	
	static {
		// The order is required, because initStrings reads intConstants[2] for the array size and
		// the cipher mode.
		initIntConstants();
		initStrings();
	}
}
