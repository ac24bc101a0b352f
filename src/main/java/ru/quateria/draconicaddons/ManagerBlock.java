/*
 * Creates the dragon altar block and registers its tile entity during init, using two strings
 * decrypted when the class is first initialized. The tile entity id joins the second string with
 * the block's name, so the block must be built before that registration. registerItems is meant to
 * run once, because a second call builds another block and registers the same id again.
 */
package ru.quateria.draconicaddons;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.block.material.Material;

import ru.quateria.draconicaddons.blocks.BlockDragonAltar;
import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;

public class ManagerBlock {

	/**
	 * Null until registerItems has run.
	 */
	public static BlockDragonAltar dragonAltar;
	/**
	 * Both are computed during class initialization, which completes before the body of
	 * registerItems starts. Either element is null if its decryption throws.
	 */
	private static String[] stringConstants = {decryptDes("", ""), decryptBlowfish("", "")};


	public static void registerItems(FMLInitializationEvent event) {
		dragonAltar = new BlockDragonAltar(stringConstants[0], Material.field_151576_e);
		// A null stringConstants[1] would make the id start with the text null.
		GameRegistry.registerTileEntity(TileDragonAltar.class, stringConstants[1] + dragonAltar.getName());
	}

	private static String decryptDes(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Blowfish accepts keys of varying length, so the whole digest is used, unlike the DES helper,
	 * which trims it to 8 bytes.
	 */
	private static String decryptBlowfish(String encryptedData, String secretKey) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
