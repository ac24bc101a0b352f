/*
 * Dragon renderer that takes each entity's texture from its getResource. The cast means any dragon
 * that is not an AdvancedDragon throws ClassCastException.
 */
package ru.quateria.draconicaddons.render;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.util.ResourceLocation;

import ru.quateria.draconicaddons.entity.AdvancedDragon;

public class RenderDragon extends net.minecraft.client.renderer.entity.RenderDragon {

    @Override
    protected ResourceLocation func_110775_a(EntityDragon dragon) {
        return ((AdvancedDragon) dragon).getResource();
    }
}
