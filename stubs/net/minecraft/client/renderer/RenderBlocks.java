// Stand-in for the Minecraft 1.7.10 client: draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderBlocks {
    public static boolean func_147739_a(int renderType) {
        return renderType == 0;
    }

    public void func_147800_a(Block block, int metadata, float brightness) {
    }
}
