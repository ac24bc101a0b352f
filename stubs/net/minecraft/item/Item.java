// Stand-in for Minecraft 1.7.10: an item; its number is its place in the order items were made.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class Item {
    private static final List<Item> byId = new ArrayList<>();
    static final Map<Block, Item> byBlock = new HashMap<>();
    public CreativeTabs field_77701_a;

    public Item() {
        byId.add(this);
    }

    public static int func_150891_b(Item item) {
        return byId.indexOf(item);
    }

    /**
     * Out-of-range ids throw here; Minecraft gives null.
     */
    public static Item func_150899_d(int id) {
        return byId.get(id);
    }

    public static Item func_150898_a(Block block) {
        return byBlock.get(block);
    }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    public int func_82790_a(ItemStack stack, int pass) {
        return 16777215;
    }

    /**
     * Always null; Forge's returns the item's icon.
     */
    public IIcon getIcon(ItemStack stack, int pass) {
        return null;
    }

    public int getRenderPasses(int metadata) {
        return 1;
    }
}
