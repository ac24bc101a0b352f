// Stand-in for the Minecraft 1.7.10 client: the view angles and the texture manager that renderers use.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    public TextureManager field_78724_e = Minecraft.func_71410_x().field_71446_o;
    public float field_78735_i;
    public float field_78732_j;
}
