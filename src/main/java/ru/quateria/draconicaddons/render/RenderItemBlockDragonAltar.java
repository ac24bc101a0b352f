/*
 * Renders the dragon altar block as an item by calling a GL display list taken from
 * ManagerRender.client_model_renderers, with the texture held by RenderTileDragonAltar. The static
 * block builds intConstants before resourceNames, because that array's size and its one slot come
 * from the table. The single decoded name is the key used to fetch the display list.
 */
package ru.quateria.draconicaddons.render;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ru.quateria.draconicaddons.ManagerRender;
import ru.quateria.draconicaddons.blocks.BlockDragonAltar;

public class RenderItemBlockDragonAltar implements IItemRenderer {
	private static int[] intConstants;
	ResourceLocation texture;
	private static String[] resourceNames;
	BlockDragonAltar block;

	static {
		initIntConstants();
		initResourceNames();
	}

	public RenderItemBlockDragonAltar(BlockDragonAltar block) {
		this.block = block;
		// Only the reference is copied at construction, so a later reassignment of
		// RenderTileDragonAltar.TEXTURE does not reach this renderer.
		this.texture = RenderTileDragonAltar.TEXTURE;
	}

	private static void initResourceNames() {
		// The array has one slot, since intConstants[0] is " ".length(), so intConstants[4] has to
		// index slot 0 or class loading fails.
		resourceNames = new String[intConstants[0]];
		resourceNames[intConstants[4]] = decryptDes("", "");
	}

	public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item,
			IItemRenderer.ItemRendererHelper helper) {
		// Always true, because intConstants[0] is 1; handleRenderType gives the same answer for
		// every render type.
		return intConstants[0] != 0;
	}

	/**
	 * Keys DES with the digest of the key, cut to intConstants[5] bytes, and decrypts in mode
	 * intConstants[6], which is 2, Cipher.DECRYPT_MODE. On any failure it prints the error and
	 * returns null.
	 */
	private static String decryptDes(String encrypted, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
					intConstants[5]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[6], secretKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initIntConstants() {
		intConstants = new int[7];
		intConstants[0] = " ".length();
		intConstants[1] = -(~0x4980 & 0x7d9e) & (~0x4000 & 0x7fff);
		intConstants[2] = -(~0x912 & 0x5dbf) & (~0x2811 & 0x7fbf);
		intConstants[3] = -(~0xc2 & 0x6cfb) & (~0x40 & 0x6f7b);
		intConstants[4] = (1 ^ 0x58 ^ (0xe9 ^ 0x8a)) & (0 + 129 - 111 + 120 ^ 85 + 4 - -3 + 84 ^ -" ".length());
		intConstants[5] = 0xaf ^ 0xa7;
		intConstants[6] = "  ".length();
	}

	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
		return intConstants[0] != 0;
	}

	public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		// Every render type except ENTITY is shifted half a block in x and z. The check compares
		// references, which holds for enum constants.
		if (isNotSame(type, IItemRenderer.ItemRenderType.ENTITY)) {
			GL11.glTranslatef(0.5f, 0.0f, 0.5f);
		}
		GL11.glEnable(intConstants[1]);
		// Sets separate blend factors from the table; the next line sets the plain blend function
		// to the same first two factors.
		OpenGlHelper.func_148821_a(intConstants[2], intConstants[3], intConstants[0], intConstants[4]);
		GL11.glBlendFunc(intConstants[2], intConstants[3]);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The map returns an Integer, so a missing key unboxes null and throws
		// NullPointerException.
		GL11.glCallList(ManagerRender.client_model_renderers.get(resourceNames[intConstants[4]]));
		GL11.glPopMatrix();
	}
}
