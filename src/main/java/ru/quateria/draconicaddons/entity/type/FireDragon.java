/*
 * Defines the fire variant of AdvancedDragon, which reports DragonType.FIRE and exposes a
 * ResourceLocation. The static block fills intConstants and then recovers both location strings
 * with a repeating-key XOR over Base64 text, with no cipher involved. Every instance then reads
 * the shared strings.
 */
package ru.quateria.draconicaddons.entity.type;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.utils.DragonType;

public class FireDragon extends AdvancedDragon
{
	/**
	 * The static strings are set before the first instance exists, so index 0 gives the domain and
	 * index 1 the path.
	 */
	private final ResourceLocation location = new ResourceLocation(strings[intConstants[0]], strings[intConstants[1]]);
    private static int[] intConstants;
    private static String[] strings;

	@Override
	public ResourceLocation getResource()
	{
		return location;
	}

	public FireDragon(World world)
	{
		super(world, DragonType.FIRE);
	}

	@Override
	public DragonType dragonType()
	{
		return DragonType.FIRE;
	}
	
	// Holds 0, 1 and 2
	private static void initIntConstants() {
		intConstants = new int[3];
		// 0x51 & ~0x51, which gives 0.
		intConstants[0] = (0x21 ^ 0x70) & ~(0xdf ^ 0x8e);
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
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
		// The counter runs in step with i from 0, so it matches the char index.
		int counter = intConstants[0];
		char[] chars = string.toCharArray();
		int length = chars.length;
		for (int i = intConstants[0]; lessThan(i, length); i++) {
			char start = chars[i];
			// With a 2-char secret, even indices use key[0] and odd indices use key[1]. The secret
			// needs at least one char for the modulo.
			builder.append((char) (start ^ key[counter % key.length]));
			"".length();
			counter++;
			"".length();
			// This comparison is always false, so the loop runs to the end.
			if (null != null)
				return null;
		}
		return String.valueOf(builder);
	}
	
	private static void initStrings() {
		strings = new String[intConstants[2]];
		// There is no try block in xorDecode, so a Base64 error here escapes the static
		// initializer.
		strings[intConstants[0]] = xorDecode("", "");
		strings[intConstants[1]] = xorDecode("", "");
	}
	
	static {
		// initStrings needs intConstants for its array length and indices.
		initIntConstants();
		initStrings();
	}
}
