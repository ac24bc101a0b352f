/*
 * Checks ContentHelper's conversions from script stacks and its lookup of map colours by name.
 */
package ru.quateria.draconicaddons.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import minetweaker.api.item.IItemStack;

import net.minecraft.block.material.MapColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ContentHelperTest {

    @Test
    void scriptStacksBecomeGameStacksAndItems() {
        ItemStack stack = new ItemStack(new Item());
        IItemStack script = () -> stack;
        IItemStack foreign = () -> "not a stack";
        // A script stack wrapping an ItemStack yields that same object and its item. One wrapping
        // anything else, or a null script stack, yields null.
        assertSame(stack, ContentHelper.toStack(script));
        assertSame(stack.func_77973_b(), ContentHelper.toItem(script));
        assertNull(ContentHelper.toStack(foreign));
        assertNull(ContentHelper.toItem(foreign));
        assertNull(ContentHelper.toStack(null));
        // Arrays convert element by element, keeping nulls in place; a null array gives null.
        assertArrayEquals(new ItemStack[] {stack, null}, ContentHelper.toStacks(new IItemStack[] {script, foreign}));
        assertNull(ContentHelper.toStacks(null));
    }

    @Test
    void mapColorFallsBackToAir() {
        MapColor rock = new MapColor();
        // The name map is static, so this entry stays for any later test.
        ContentHelper.mapMapColors.put("rock", rock);
        assertSame(rock, ContentHelper.getMapColor("rock"));
        // Unknown names and null both fall back to MapColor.field_151660_b.
        assertSame(MapColor.field_151660_b, ContentHelper.getMapColor("unknown"));
        assertSame(MapColor.field_151660_b, ContentHelper.getMapColor(null));
    }
}
