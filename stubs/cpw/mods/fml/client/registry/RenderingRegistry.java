// Stand-in for Forge Mod Loader (Minecraft 1.7.10), which no registry serves: records what is registered.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        entityRenderers.put(entityClass, renderer);
    }
}
