// Stand-in for Forge Mod Loader (Minecraft 1.7.10), which no registry serves.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
    Side value();
}
