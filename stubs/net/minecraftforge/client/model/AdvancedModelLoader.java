// Stand-in for Minecraft Forge 1.7.10 (client): gives a model that draws nothing.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {
    public static IModelCustom loadModel(ResourceLocation resource) {
        return () -> {
        };
    }
}
