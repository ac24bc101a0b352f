// Stand-in for Minecraft Forge 1.7.10 (client): records the item renderers.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class MinecraftForgeClient {
    public static final Map<Item, IItemRenderer> itemRenderers = new LinkedHashMap<>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        itemRenderers.put(item, renderer);
    }
}
