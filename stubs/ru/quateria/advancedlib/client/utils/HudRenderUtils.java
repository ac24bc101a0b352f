// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: sizes of the HUD and its text.
package ru.quateria.advancedlib.client.utils;

import java.awt.Color;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class HudRenderUtils {
    public static float get(float value, float divider) {
        return value / divider;
    }

    public static void drawText(float x, float y, String text, float scale, Color color, boolean shadow, FontRenderer fontRenderer, boolean centered) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(scale, scale, 1);
        fontRenderer.func_85187_a(text, centered ? -String.valueOf(text).length() * 3 : 0, 0, color.getRGB(), shadow);
        GL11.glPopMatrix();
    }
}
