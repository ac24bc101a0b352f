// Replacement for the maker's AdvancedLib (1.7.10), which no registry serves: a texture by domain and path.
package ru.quateria.advancedlib.client.utils;

import net.minecraft.util.ResourceLocation;

public class Asset {
    private final ResourceLocation location;

    private Asset(ResourceLocation location) {
        this.location = location;
    }

    public static Asset of(String domain, String path) {
        return new Asset(new ResourceLocation(domain, path));
    }

    public ResourceLocation getLocation() {
        return location;
    }
}
