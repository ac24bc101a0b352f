// Stand-in for Minecraft 1.7.10.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /**
     * No name, default or range here, unlike Minecraft's.
     */
    public static final IAttribute field_111267_a = new IAttribute() {};
}
