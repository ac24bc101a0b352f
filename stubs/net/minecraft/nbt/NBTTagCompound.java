// Stand-in for Minecraft 1.7.10: named tags kept in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    private Number number(String key) {
        return (Number) tags.getOrDefault(key, 0);
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, value);
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /**
     * The type argument is ignored here, unlike Minecraft, which returns an empty list when the
     * element types differ.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
    }
}
