// Stand-in for the Minecraft 1.7.10 client.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GLAllocation {
    public static int func_74526_a(int count) {
        return GL11.glGenLists(count);
    }
}
