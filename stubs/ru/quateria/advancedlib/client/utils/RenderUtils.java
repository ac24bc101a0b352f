// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: textured and coloured rectangles through the Tessellator.
package ru.quateria.advancedlib.client.utils;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.quateria.advancedlib.client.fonts.PlaceType;

public class RenderUtils {
    public static void drawRect(float x, float y, float width, float height, Asset asset, PlaceType placeType) {
        drawRect(placeType == PlaceType.CENTERED ? x - width / 2 : x, y, width, height, asset.getLocation());
    }

    public static void drawRect(float x, float y, float width, float height, ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
        drawQuad(x, y, width, height);
    }

    public static void drawColoredRectWidthHeight(float x, float y, float width, float height, Color color, float alpha) {
        GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, alpha);
        drawQuad(x, y, width, height);
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }

    private static void drawQuad(float x, float y, float width, float height) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + height, 0, 0, 1);
        tessellator.func_78374_a(x + width, y + height, 0, 1, 1);
        tessellator.func_78374_a(x + width, y, 0, 1, 0);
        tessellator.func_78374_a(x, y, 0, 0, 0);
        tessellator.func_78381_a();
    }

    public static void drawRectangleNoEdges(float x, float y, float width, float height, float edge, Color color, float alpha, boolean filled) {
        drawColoredRectWidthHeight(x + edge, y, width - 2 * edge, height, color, alpha);
        drawColoredRectWidthHeight(x, y + edge, edge, height - 2 * edge, color, alpha);
        drawColoredRectWidthHeight(x + width - edge, y + edge, edge, height - 2 * edge, color, alpha);
    }

    public static void drawGuiItem(ItemStack stack, float x, float y, float scale) {
        drawRect(x, y, 16 * scale, 16 * scale, TextureMap.field_110576_c);
    }
}
