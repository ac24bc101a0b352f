/*
 * Creative inventory tab whose ID and label come from the caller, showing a fixed vanilla item as
 * its icon.
 */
package ru.quateria.draconicaddons.creativetabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class TabVPOther extends CreativeTabs {

	public TabVPOther(int ID, String label) {
		super(ID, label);
	}

	@Override
	public Item func_78016_d() {
		return Items.field_151034_e;
	}
}
