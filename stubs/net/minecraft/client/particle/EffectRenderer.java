// Stand-in for the Minecraft 1.7.10 client.
package net.minecraft.client.particle;

public class EffectRenderer {
}
