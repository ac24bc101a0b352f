/*
 * Draws a projectile entity as one flat textured quad turned toward the camera. The static block
 * fills intConstants first and then resourcePaths, which takes its size and its slot indices from
 * that table. Each frame the engine's render callback casts the entity and passes it to doRender.
 * doRender binds a texture chosen by the projectile's type, sets blending and alpha state, and
 * scales by the projectile's power. It then turns the quad to the view, spins some types, tints
 * the quad with the particle colour, draws it and undoes the state changes.
 */
package ru.quateria.draconicaddons.render;

import com.brandon3055.draconicevolution.client.handler.ResourceHandler;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.quateria.draconicaddons.entity.EntityDragonProjectileNew;

public class RenderDragonProjectile extends Render {
	private static String[] resourcePaths;
	private static int[] intConstants;

	static {
		// The order matters: initResourcePaths sizes and indexes its array from intConstants, so
		// that table must be built first.
		initIntConstants();
		initResourcePaths();
	}

	/**
	 * Base64-decodes the input to UTF-8 text, then XORs each character with the key, which
	 * repeats: with a three-character key, the fourth character uses the first key character
	 * again.
	 */
	private static String decodeXorString(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intConstants[1];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int index = intConstants[1];
		while (isLessThan(index, length)) {
			char c = chars[index];
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			"".length();
			keyIndex++;
			index++;
			"".length();
			if ("   ".length() <= 0) {
				return null;
			}
		}
		return String.valueOf(sb);
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	/**
	 * The cast is unconditional, so any entity that is not an EntityDragonProjectileNew throws
	 * ClassCastException here.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((EntityDragonProjectileNew) entity, x, y, z, yaw, partialTicks);
	}

	/**
	 * No texture comes from this lookup; doRender binds its own texture for each type.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}

	private void doRender(EntityDragonProjectileNew entity, double x, double y, double z, float entityYaw,
			float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// The remainder of the entity's field_70173_aa counter, divided by 8, picks a band of the
		// texture; the quad later spans 0.125 of v, so a remainder of 3 gives v from 0.375 to 0.5.
		float animFrame = entity.field_70173_aa % intConstants[0] * 1.0F / 8.0F;
		// Types 1, 2 and 3 reset the frame to 0 and always show the top band, or the whole image
		// for type 2. Types 4 to 7 and all others keep the band picked from the counter. Type 2
		// alone binds its texture through getResourceWOP and bindTexture.
		switch (entity.type) {
		case 1:
		case 3: {
			ResourceHandler.bindResource(resourcePaths[intConstants[1]]);
			animFrame = 0.0F;
			"".length();
			if (((0xa1 ^ 0xb3) & ~(0xd0 ^ 0xc2)) >= "  ".length()) {
				return;
			}
			break;
		}
		case 2: {
			animFrame = 0.0F;
			ResourceHandler.bindTexture(ResourceHandler.getResourceWOP(resourcePaths[intConstants[2]]));
			"".length();
			if (null != null) {
				return;
			}
			break;
		}
		case 4: {
			ResourceHandler.bindResource(resourcePaths[intConstants[3]]);
			"".length();
			if (" ".length() >= "   ".length()) {
				return;
			}
			break;
		}
		case 5:
		case 6: {
			ResourceHandler.bindResource(resourcePaths[intConstants[4]]);
			"".length();
			if (((0x31 ^ 0x76) & ~(0xc0 ^ 0x87)) >= "  ".length()) {
				return;
			}
			break;
		}
		case 7: {
			ResourceHandler.bindResource(resourcePaths[intConstants[5]]);
			"".length();
			if ((0xc1 ^ 0xc5) <= ((0xef ^ 0xb8) & ~(0x6c ^ 0x3b))) {
				return;
			}
			break;
		}
		default:
			ResourceHandler.bindResource(resourcePaths[intConstants[6]]);
			break;
		}
		// The matching calls after drawing re-enable and disable the same table entries, so GL
		// state is returned once the quad is drawn.
		GL11.glEnable(intConstants[7]);
		GL11.glEnable(intConstants[8]);
		GL11.glBlendFunc(intConstants[9], intConstants[10]);
		GL11.glAlphaFunc(intConstants[11], 0.0F);
		GL11.glDisable(intConstants[12]);
		float scale;
		// The type equal to intConstants[13], which also sizes resourcePaths, is scaled by power /
		// 10; every other type uses power / 5, so a power of 20 gives 2 or 4.
		if (isEqual(entity.type, intConstants[13])) {
			scale = entity.power / 10.0F;
			"".length();
			if (" ".length() < 0) {
				return;
			}
		} else {
			scale = entity.power / 5.0F;
		}
		GL11.glScalef(scale, scale, scale);
		Tessellator tessellator = Tessellator.field_78398_a;
		float uStart = 0.0F;
		float uEnd = 1.0F;
		float vStart = animFrame;
		float vEnd = animFrame + 0.125F;
		float size = 1.0F;
		float center = 0.5F;
		float offsetY = 0.25F;
		// These two rotations use the render manager's angles to turn the quad toward the viewer
		// before any spin is added.
		GL11.glRotatef(180.0F - super.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-super.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		// Types 1 and 3 spin about Z. Type 2 stretches v over the whole texture, from 0 to 1,
		// instead of one eighth band.
		if (isNotEqual(entity.type, intConstants[2]) && isNotEqual(entity.type, intConstants[4])) {
			if (isEqual(entity.type, intConstants[3])) {
				vStart = 0.0F;
				vEnd = 1.0F;
				"".length();
				if (null != null) {
					return;
				}
			}
		} else {
			// The spin pivots at y = 0.25, the middle of the quad, which runs from -0.25 to 0.75.
			// Translating up, rotating and translating back keeps the quad from orbiting around
			// its lower edge.
			GL11.glTranslated(0.0, 0.25, 0.0);
			GL11.glRotatef(entity.field_70173_aa * intConstants[14] + partialTicks * 40.0F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslated(0.0, -0.25, 0.0);
		}
		// Color.decode parses the colour's decimal text into an opaque colour, so the alpha passed
		// to GL is always 1. Text that is not a number throws NumberFormatException.
		Color color = Color.decode(String.valueOf(entity.getParticleColour()));
		GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F,
				color.getAlpha() / 255.0F);
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78380_c(intConstants[15]);
		// The quad runs from -0.5 to 0.5 in x and from -0.25 to 0.75 in y. The bottom vertices
		// take vEnd and the top ones vStart, so the band appears upright.
		tessellator.func_78374_a(0.0F - center, 0.0F - offsetY, 0.0, uStart, vEnd);
		tessellator.func_78374_a(size - center, 0.0F - offsetY, 0.0, uEnd, vEnd);
		tessellator.func_78374_a(size - center, 1.0F - offsetY, 0.0, uEnd, vStart);
		tessellator.func_78374_a(0.0F - center, 1.0F - offsetY, 0.0, uStart, vStart);
		tessellator.func_78381_a();
		"".length();
		GL11.glEnable(intConstants[12]);
		GL11.glAlphaFunc(intConstants[11], 0.1F);
		GL11.glDisable(intConstants[8]);
		GL11.glDisable(intConstants[7]);
		GL11.glPopMatrix();
	}

	private static void initResourcePaths() {
		// Six slots are filled at indices intConstants[1] through intConstants[6]. The default
		// branch of doRender reads the last of them.
		resourcePaths = new String[intConstants[13]];
		resourcePaths[intConstants[1]] = decryptDes("", "");
		resourcePaths[intConstants[2]] = decryptWithDigestKey("", "");
		resourcePaths[intConstants[3]] = decodeXorString("", "");
		resourcePaths[intConstants[4]] = decryptWithDigestKey("", "");
		resourcePaths[intConstants[5]] = decodeXorString("", "");
		resourcePaths[intConstants[6]] = decryptDes("", "");
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static void initIntConstants() {
		intConstants = new int[16];
		intConstants[0] = 0x15 ^ 0x1d;
		intConstants[1] = (0x50 ^ 0x54 ^ (0xa1 ^ 0xb6)) & (0x2f ^ 0x26 ^ (0x29 ^ 0x33) ^ -" ".length());
		intConstants[2] = " ".length();
		intConstants[3] = "  ".length();
		intConstants[4] = "   ".length();
		intConstants[5] = 0x29 ^ 0x5e ^ (0xf1 ^ 0x82);
		intConstants[6] = 0x8d ^ 0x88;
		intConstants[7] = -(~0x29b0 & 0x7ff1) & (~0x801 & 0xde7b);
		intConstants[8] = -(~0x28d & 0x728f) & (~0x404 & 0x7fe7);
		intConstants[9] = -(~0x298 & 0x7abe) & (~0x498 & 0x7fbf);
		intConstants[10] = -(~0x316 & 0x47ff) & (~0 & 0x47eb);
		intConstants[11] = ~0x21a9 & 0x23ad;
		intConstants[12] = ~0x4000 & 0x4b50;
		intConstants[13] = 0x66 ^ 0x60;
		intConstants[14] = 0xa4 ^ 0x8e ^ "  ".length();
		intConstants[15] = 8 + 33 - 34 + 193;
	}

	/**
	 * Hashes the key and uses the digest bytes as the secret key, then decrypts the Base64-decoded
	 * input in mode intConstants[3], which is 2, Cipher.DECRYPT_MODE. Any exception prints a stack
	 * trace and returns null, and that null path is then handed to the bind calls at render time.
	 */
	private static String decryptWithDigestKey(String encrypted, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[3], secretKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Does the same with DES, but cuts the digest to intConstants[0] bytes, and Arrays.copyOf pads
	 * with zeros if the digest is shorter.
	 */
	private static String decryptDes(String encrypted, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
					intConstants[0]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[3], secretKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}
}
