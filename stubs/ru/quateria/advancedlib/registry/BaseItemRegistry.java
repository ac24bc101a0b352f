// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: makes a mod's items when it is created.
package ru.quateria.advancedlib.registry;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class BaseItemRegistry implements IItemRegistry {
    final Map<String, Item> items = new HashMap<>();

    public BaseItemRegistry(String id, FMLPreInitializationEvent event) {
        createContent(event);
    }

    public void createContent(FMLPreInitializationEvent event) {
    }

    @Override
    public Item getItem(String name) {
        return items.get(name);
    }
}
