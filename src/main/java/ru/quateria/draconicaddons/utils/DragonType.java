/*
 * Nine dragon kinds, each tying an AdvancedDragon class to a health value and a particle colour,
 * and each found by a lowercase element id.
 */
package ru.quateria.draconicaddons.utils;

import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.entity.type.AirDragon;
import ru.quateria.draconicaddons.entity.type.ChaoticDragon;
import ru.quateria.draconicaddons.entity.type.EarthDragon;
import ru.quateria.draconicaddons.entity.type.ElectricDragon;
import ru.quateria.draconicaddons.entity.type.EnderDragon;
import ru.quateria.draconicaddons.entity.type.FireDragon;
import ru.quateria.draconicaddons.entity.type.IceDragon;
import ru.quateria.draconicaddons.entity.type.LightDragon;
import ru.quateria.draconicaddons.entity.type.NatureDragon;

public enum DragonType {
    AIR(AirDragon.class, 1000, 0xD8F3FF),
    CHAOS(ChaoticDragon.class, 2000, 0x8B0000),
    EARTH(EarthDragon.class, 1400, 0x7A5230),
    ELECTRIC(ElectricDragon.class, 1200, 0xFFEE33),
    ENDER(EnderDragon.class, 1600, 0xA020F0),
    FIRE(FireDragon.class, 1300, 0xFF5500),
    ICE(IceDragon.class, 1300, 0x88DDFF),
    LIGHT(LightDragon.class, 1500, 0xFFFFCC),
    NATURE(NatureDragon.class, 1100, 0x33AA33);

    /**
     * The class built for this kind; the tests create it by reflection through its public
     * constructor that takes a World.
     */
    public final Class<? extends AdvancedDragon> dragon;
    /**
     * DragonTest expects both the maximum and the current health of a freshly spawned dragon to
     * equal this value.
     */
    public final float hp;
    /**
     * Packed as 0xRRGGBB.
     */
    private final int particleColor;

    DragonType(Class<? extends AdvancedDragon> dragon, float hp, int particleColor) {
        this.dragon = dragon;
        this.hp = hp;
        this.particleColor = particleColor;
    }

    public int getParticleColor() {
        return particleColor;
    }

    /**
     * The enum name in lower case, so FIRE gives "fire".
     */
    public String getElementId() {
        return name().toLowerCase();
    }

    /**
     * Linear scan over all values. The match is case-sensitive, so "Fire" gives null, as do
     * unknown ids such as "water" and a null id.
     */
    public static DragonType getByElementId(String elementId) {
        for (DragonType type : values()) {
            if (type.getElementId().equals(elementId)) return type;
        }
        return null;
    }
}
