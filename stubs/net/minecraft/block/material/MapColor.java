// Stand-in for Minecraft 1.7.10.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor();
}
