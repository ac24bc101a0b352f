// Stand-in for Minecraft 1.7.10: a domain and a path.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain;
        this.path = path;
    }

    public ResourceLocation(String path) {
        this(null, path);
    }
}
