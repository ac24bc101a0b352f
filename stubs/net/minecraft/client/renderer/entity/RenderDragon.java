// Stand-in for the Minecraft 1.7.10 client: the dragon renderer binds the dragon's texture and draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.util.ResourceLocation;

public class RenderDragon extends Render {
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_110777_b(entity);
    }

    protected ResourceLocation func_110775_a(EntityDragon dragon) {
        return null;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return func_110775_a((EntityDragon) entity);
    }
}
