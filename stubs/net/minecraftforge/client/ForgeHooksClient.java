// Stand-in for Minecraft Forge 1.7.10 (client): no custom item entity renderer is known.
package net.minecraftforge.client;

import java.util.Random;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class ForgeHooksClient {
    public static boolean renderEntityItem(EntityItem entity, ItemStack item, float bobbing, float rotation, Random random, TextureManager engine, RenderBlocks renderBlocks, int count) {
        return false;
    }
}
