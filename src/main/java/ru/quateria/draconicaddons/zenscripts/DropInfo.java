/*
 * Immutable pair of a drop's chance and quantity, stored per item in AdvancedDragon.customDrops.
 */
package ru.quateria.draconicaddons.zenscripts;

public class DropInfo {
    public final int chance;
    public final int quantity;

    public DropInfo(int chance, int quantity) {
        this.chance = chance;
        this.quantity = quantity;
    }
}
