// Stand-in for Minecraft Forge 1.7.10 (client).
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();
}
