/*
 * Immutable holder for a count-based drop's chance, quantity range and count chance; it does not
 * enforce minQuantity being at most maxQuantity.
 */
package ru.quateria.draconicaddons.zenscripts;

public class DropCountInfo {

    public final int minQuantity;
    public final int maxQuantity;
    public final int countChance;
    public final int chance;

    /**
     * Takes chance first, ahead of the quantities, unlike the field order.
     */
    public DropCountInfo(int chance, int minQuantity, int maxQuantity, int countChance) {
        this.chance = chance;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.countChance = countChance;
    }
}
