/*
 * Defines the END creative tab, which takes its label from xorDecode and looks up its icon item by
 * name in the client content registry. The icon name is computed once, when the anonymous tab
 * class is initialized. func_78016_d exists only on the client and needs
 * ClientProxy.contentItemRegistry to be assigned and to hold that item by the time the tab is
 * drawn.
 */
package ru.quateria.draconicaddons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import ru.quateria.draconicaddons.client.ClientProxy;

public class CreativeTabsCore {

	public static CreativeTabs END = new CreativeTabs(xorDecode("", "")) {

		private static String iconName = decryptDes("", "");

		@SideOnly(Side.CLIENT)
		@Override
		public Item func_78016_d() {
			// Returns whatever getItem gives for the name, so the item must already have been
			// created by ContentItemRegistry.createContent under that name.
			return ClientProxy.contentItemRegistry.getItem(iconName);
		}

		private static String decryptDes(String encryptedData, String secretKey) {
			try {
				// Only the first 8 bytes of the digest are kept, because DES takes an 8-byte key.
				SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
				Cipher cipher = Cipher.getInstance("DES");
				cipher.init(Cipher.DECRYPT_MODE, key);
				return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
			} catch (Exception e) {
				// On any failure the stack trace is printed and iconName becomes null.
				e.printStackTrace();
			}
			return null;
		}
	};


	// Decodes the Base64 text and XORs it with the repeating key
	private static String xorDecode(String encodedValue, String key2) {
		String value =  new String(Base64.getDecoder().decode((encodedValue).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder text = new StringBuilder();
		char[] key = key2.toCharArray();
		int keyIndex = 0;
		for (char c : value.toCharArray()) {
			// Repeats the key cyclically over the decoded characters: character i is XORed with
			// key[i % key.length].
			text.append((char) (c ^ key[keyIndex % key.length]));
			keyIndex++;
		}
		return String.valueOf(text);
	}

}
