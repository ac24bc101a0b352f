/*
 * Registers one coloured item for each DragonType through BaseItemRegistry and exposes the most
 * recently built registry through a static accessor. The of factory constructs the registry, which
 * stores itself in instance, so getInstance returns null until one has been made. createContent
 * then builds the items, taking their name suffix and texture folder from two strings computed
 * once in the static initializer before any instance exists.
 */
package ru.quateria.draconicaddons;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ru.quateria.advancedlib.registry.AdvancedItem;
import ru.quateria.advancedlib.registry.BaseItemRegistry;
import ru.quateria.advancedlib.registry.IItemRegistry;
import ru.quateria.draconicaddons.utils.DragonType;

public class ContentItemRegistry extends BaseItemRegistry {

	/**
	 * Overwritten by every constructor call, so it holds the most recently created registry.
	 */
	private static IItemRegistry instance;
	private static String[] stringConstants;

	static {
		// Index 0 is the suffix appended to each item name and index 1 is the texture folder;
		// createContent reads both.
		stringConstants = new String[2];
		stringConstants[0] = xorDecode("", "");
		stringConstants[1] = decrypt("", "");
	}

	public ContentItemRegistry(String id, FMLPreInitializationEvent event) {
		super(id, event);
		instance = this;
	}

	public static IItemRegistry getInstance() {
		return instance;
	}

	@Override
	public void createContent(FMLPreInitializationEvent event) {
		super.createContent(event);
		// Called before the loop so the shared tab setting on AdvancedItem is already in place
		// when each item below is created.
		AdvancedItem.setCommonCreativeTab(CreativeTabsCore.END);
		for (DragonType dragonType : DragonType.values()) {
			// toLowerCase uses the default locale, so, for example, a constant printing as FIRE
			// yields fire followed by the suffix.
			String name = dragonType.toString().toLowerCase() + stringConstants[0];
			AdvancedItem.of(name, this).setTextureFolder(stringConstants[1]).setColor(dragonType.getParticleColor());
		}
	}

	public void initClient(FMLInitializationEvent event) {

	}

	public static IItemRegistry of(String id, FMLPreInitializationEvent event) {
		return new ContentItemRegistry(id, event);
	}

	/**
	 * Hashes the key text, uses the digest as the cipher key, Base64-decodes the input, decrypts
	 * it and reads the result as UTF-8. Any exception is printed and null is returned, and
	 * createContent passes that null on as the texture folder.
	 */
	private static String decrypt(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// Decodes the Base64 text and XORs it with the repeating key
	private static String xorDecode(String encodedValue, String key2) {
		String value =  new String(Base64.getDecoder().decode((encodedValue).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder text = new StringBuilder();
		char[] key = key2.toCharArray();
		int keyIndex = 0;
		for (char c : value.toCharArray()) {
			// The key repeats, so character i is XORed with key[i % key.length]: with key AB the
			// third character uses A again. The XOR works on the decoded UTF-8 characters, not on
			// raw bytes.
			text.append((char) (c ^ key[keyIndex % key.length]));
			keyIndex++;
		}
		return String.valueOf(text);
	}

}
