// Stand-in for the Minecraft 1.7.10 client: an entity renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    /**
     * Preset to the shared manager; Minecraft's manager sets it itself.
     */
    protected RenderManager field_76990_c = RenderManager.field_78727_a;

    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    protected abstract ResourceLocation func_110775_a(Entity entity);

    protected void func_110777_b(Entity entity) {
        func_110776_a(func_110775_a(entity));
    }

    protected void func_110776_a(ResourceLocation location) {
        field_76990_c.field_78724_e.func_110577_a(location);
    }
}
