// Stand-in for Minecraft 1.7.10: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    /**
     * Throws on a bad index, unlike Minecraft.
     */
    public NBTTagCompound func_150305_b(int index) {
        return (NBTTagCompound) tags.get(index);
    }
}
