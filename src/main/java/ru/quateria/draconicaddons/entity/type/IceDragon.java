/*
 * Defines the ice variant of AdvancedDragon, which reports DragonType.ICE and exposes a
 * ResourceLocation. The static block fills four intConstants and then decrypts the two location
 * strings. The domain is decrypted with Blowfish using the full hash of its secret, and the path
 * with DES using a key cut down to 8 bytes. Each instance builds its own location from the shared
 * results.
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

public class IceDragon extends AdvancedDragon
{
	/**
	 * Both static arrays are filled during class initialisation, before this instance field is
	 * evaluated.
	 */
	private final ResourceLocation location = new ResourceLocation(strings[intConstants[0]], strings[intConstants[1]]);
    private static int[] intConstants;
	private static String[] strings;

	@Override
	public ResourceLocation getResource()
	{
		return location;
	}

	public IceDragon(World world)
	{
		super(world, DragonType.ICE);
	}

	@Override
	public DragonType dragonType()
	{
		return DragonType.ICE;
	}
	
	// Holds 0, 1, 2 and 8; 2 doubles as Cipher.DECRYPT_MODE, 8 is the DES key length
	private static void initIntConstants() {
		intConstants = new int[4];
		// Both halves reduce to 0x2d, so this is 0x2d & ~0x2d, which gives 0.
		intConstants[0] = (0x34 ^ 0xf ^ (0xa8 ^ 0xbe)) & (0x24 ^ 0x1b ^ (0x40 ^ 0x52) ^ -" ".length());
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
		// 138 ^ 130, which gives 8.
		intConstants[3] = (123+113-180+82) ^ (55+97-68+46);
	}
	
	private static void initStrings() {
		// intConstants[2] is 2, so the array has exactly the domain and path slots.
		strings = new String[intConstants[2]];
		strings[intConstants[0]] = decrypt("", "");
		strings[intConstants[1]] = decryptDes("", "");
	}
	
	// Decodes Base64 text and decrypts it with DES, using the truncated hash of the secret as key
	private static String decryptDes(String string, String secret) {
		try {
			// Arrays.copyOf keeps only the first intConstants[3] digest bytes. A 32-byte digest
			// becomes an 8-byte DES key, and a digest shorter than 8 bytes would be padded with
			// zero bytes.
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), intConstants[3]),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[2], key);
			// The input is Base64-decoded, then DES-decrypted in one doFinal call, then read as
			// UTF-8.
			return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			// Errors are printed and reported as null, matching decrypt.
			return null;
		}
	}
	
	// Decodes Base64 text and decrypts it with a key hashed from the secret
	private static String decrypt(String string, String secret) {
		try {
			SecretKeySpec key = new SecretKeySpec(
					MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(intConstants[2], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	static {
		// This must run first, because both decryptors read the mode from intConstants[2] and
		// decryptDes also reads the key length from intConstants[3].
		initIntConstants();
		initStrings();
	}
}
