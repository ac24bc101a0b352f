// Stand-in for Forge Mod Loader (Minecraft 1.7.10), which no registry serves.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
