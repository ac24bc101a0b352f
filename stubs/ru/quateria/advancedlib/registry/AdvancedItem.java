// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: an item with a texture folder and a colour.
package ru.quateria.advancedlib.registry;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AdvancedItem extends Item {
    private static CreativeTabs commonCreativeTab;
    private String textureFolder;
    private int color = 16777215;

    public static void setCommonCreativeTab(CreativeTabs tab) {
        commonCreativeTab = tab;
    }

    public static AdvancedItem of(String name, BaseItemRegistry registry) {
        AdvancedItem item = new AdvancedItem();
        item.func_77637_a(commonCreativeTab);
        GameRegistry.registerItem(item, name);
        registry.items.put(name, item);
        return item;
    }

    public AdvancedItem setTextureFolder(String textureFolder) {
        this.textureFolder = textureFolder;
        return this;
    }

    public AdvancedItem setColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public int func_82790_a(ItemStack stack, int pass) {
        return color;
    }
}
