// Stand-in for Minecraft 1.7.10.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * A bare new Item, not looked up from Minecraft's registry.
     */
    public static final Item field_151034_e = new Item();
}
