// Stand-in for Draconic Evolution (1.7.10), which no registry serves: binds textures through the client's texture manager.
package com.brandon3055.draconicevolution.client.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ResourceHandler {
    public static ResourceLocation getResourceWOP(String path) {
        return new ResourceLocation(path);
    }

    public static void bindTexture(ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }

    public static void bindResource(String path) {
        bindTexture(getResourceWOP(path));
    }
}
