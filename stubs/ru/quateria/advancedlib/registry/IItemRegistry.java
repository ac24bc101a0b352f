// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: a mod's items by name.
package ru.quateria.advancedlib.registry;

import net.minecraft.item.Item;

public interface IItemRegistry {
    Item getItem(String name);
}
