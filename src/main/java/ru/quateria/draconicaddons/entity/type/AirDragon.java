/*
 * Defines the air variant of AdvancedDragon, which reports DragonType.AIR and returns a
 * ResourceLocation built from two strings. The static block fills intConstants and then decrypts
 * both strings once when the class loads, and each instance reads them while its location field is
 * set.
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

public class AirDragon extends AdvancedDragon
{
	/**
	 * Built once per instance from the shared static strings, with index 0 as the domain and index
	 * 1 as the path. The static block has already finished before any constructor runs.
	 */
	private final ResourceLocation location = new ResourceLocation(strings[intConstants[0]], strings[intConstants[1]]);
	private static int[] intConstants;
	private static String[] strings;
	
	@Override
	public ResourceLocation getResource()
	{
		return location;
	}

	public AirDragon(World world)
	{
		super(world, DragonType.AIR);
	}

	@Override
	public DragonType dragonType()
	{
		return DragonType.AIR;
	}
	
	// Holds 0, 1 and 2; 2 doubles as Cipher.DECRYPT_MODE
	private static void initIntConstants() {
		intConstants = new int[3];
		// 0x3e & ~0x3e, which gives 0.
		intConstants[0] = (8 ^ 0x36) & ~(0x71 ^ 0x4f);
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
	}
	
	private static void initStrings() {
		strings = new String[intConstants[2]];
		strings[intConstants[0]] = decrypt("", "");
		strings[intConstants[1]] = decrypt("", "");
	}
	
	// Decodes Base64 text and decrypts it with a key hashed from the secret
	private static String decrypt(String string, String secret) {
		try {
			SecretKeySpec key = new SecretKeySpec(
					MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(intConstants[2], key);
			// Base64 is decoded first, the whole buffer is decrypted in one doFinal call, and the
			// result is read as UTF-8.
			return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			// Any failure is printed and becomes null rather than being thrown.
			return null;
		}
	}
	
	static {
		// initIntConstants must run first, because initStrings sizes its array and picks the
		// cipher mode from intConstants.
		initIntConstants();
		initStrings();
	}
}
