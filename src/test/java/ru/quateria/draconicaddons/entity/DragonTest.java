/*
 * Checks dragon kinds, spawning, death handling and scripted drops in a bare World, spawning each
 * dragon at (100, 70, 100). Drops live in static lists on AdvancedDragon that scripts add to
 * through MineTweaker actions, so those lists are cleared before each test. Death is driven by
 * setting health to zero and ticking, with the home placed a set distance along x from the dragon.
 */
package ru.quateria.draconicaddons.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.quateria.draconicaddons.entity.type.FireDragon;
import ru.quateria.draconicaddons.utils.DragonType;
import ru.quateria.draconicaddons.zenscripts.AddCountDropToDragons;
import ru.quateria.draconicaddons.zenscripts.AddDropToDragons;
import ru.quateria.draconicaddons.zenscripts.AdvancedDragonZen;

class DragonTest {

    private final World world = new World();
    private final Item loot = new Item();
    /**
     * A lambda works here because IItemStack has a single abstract method; each call returns a new
     * stack of loot.
     */
    private final IItemStack lootStack = () -> new ItemStack(loot);

    @BeforeEach
    void clearDrops() {
        // These static lists outlive a test, so entries left by an earlier test would add drops.
        AdvancedDragon.customDrops.clear();
        AdvancedDragon.customCountDrops.clear();
    }

    private AdvancedDragon spawn(String elementId) {
        assertTrue(AdvancedDragon.spawnDragon(elementId, world, 100, 70, 100));
        // The dragon is taken to be the last entity added to the world.
        return (AdvancedDragon) world.field_72996_f.get(world.field_72996_f.size() - 1);
    }

    private AdvancedDragon dyingWithHomeAt(String elementId, int homeX) {
        AdvancedDragon dragon = spawn(elementId);
        // The dragon stands at x = 100, so homeX sets the distance: 102 is two blocks away and 110
        // is ten.
        dragon.homeX = homeX;
        dragon.homeY = 70;
        dragon.homeZ = 100;
        dragon.func_70606_j(0);
        return dragon;
    }

    private int killAndCountLoot(String elementId) {
        // Cleared first so that only this kill's items are counted.
        world.field_72996_f.clear();
        AdvancedDragon dragon = spawn(elementId);
        // Damage of Float.MAX_VALUE from DamageSource.field_76377_j must be accepted. Every
        // dropped item must be loot, and their stack sizes are summed.
        assertTrue(dragon.func_70097_a(DamageSource.field_76377_j, Float.MAX_VALUE));
        int count = 0;
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                assertSame(loot, ((EntityItem) entity).func_92059_d().func_77973_b());
                count += ((EntityItem) entity).func_92059_d().field_77994_a;
            }
        }
        return count;
    }

    @Test
    void typesAreFoundByElementId() {
        for (DragonType type : DragonType.values()) assertSame(type, DragonType.getByElementId(type.getElementId()));
        assertSame(DragonType.FIRE, DragonType.getByElementId("fire"));
        assertNull(DragonType.getByElementId("water"));
        // An unknown id returns false and spawns nothing.
        assertFalse(AdvancedDragon.spawnDragon("water", world, 0, 0, 0));
        assertTrue(world.field_72996_f.isEmpty());
    }

    @Test
    void spawnedDragonHasItsTypesHealthAndStandsInWorld() {
        AdvancedDragon dragon = spawn("fire");
        assertTrue(dragon instanceof FireDragon);
        assertEquals(DragonType.FIRE.hp, dragon.func_110138_aP());
        assertEquals(DragonType.FIRE.hp, dragon.func_110143_aJ());
        // Distance zero: the dragon is placed exactly on the given coordinates.
        assertEquals(0, dragon.func_70011_f(100, 70, 100));
    }

    @Test
    void deathNearHomeGivesExperienceAndDespawns() {
        AdvancedDragon dragon = dyingWithHomeAt("ice", 102);
        // With home two blocks away, one tick is enough to pay out orbs totalling 200000
        // experience and to set field_70128_L.
        dragon.func_70071_h_();
        int xp = 0;
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityXPOrb) {
                assertTrue(((EntityXPOrb) entity).field_70530_e > 0);
                xp += ((EntityXPOrb) entity).field_70530_e;
            }
        }
        assertEquals(200000, xp);
        assertTrue(dragon.field_70128_L);
    }

    @Test
    void deathFartherFromHomeStrikesLightningEverySecondTick() {
        AdvancedDragon dragon = dyingWithHomeAt("air", 110);
        // With home ten blocks away, four ticks give two bolts, one every second tick, at the
        // home's x. The dragon lives on and stays the only entity, because the bolts go to the
        // separate list field_73007_j.
        for (int tick = 0; tick < 4; tick++) dragon.func_70071_h_();
        assertEquals(2, world.field_73007_j.size());
        assertTrue(world.field_73007_j.get(0) instanceof EntityLightningBolt);
        assertEquals(110, world.field_73007_j.get(0).field_70165_t);
        assertFalse(dragon.field_70128_L);
        assertEquals(1, world.field_72996_f.size());
    }

    @Test
    void scriptedDropFallsFromItsTypeOnlyAndUndoes() {
        // Three loot drop for fire only; the ice kill drops nothing. The action is the last one
        // MineTweaker recorded, and undo works once; after it, fire drops nothing.
        AdvancedDragonZen.dragonType("fire").addDrop(lootStack, 3);
        assertEquals(3, killAndCountLoot("fire"));
        assertEquals(0, killAndCountLoot("ice"));
        AddDropToDragons action = (AddDropToDragons) MineTweakerAPI.actions.get(MineTweakerAPI.actions.size() - 1);
        assertTrue(action.canUndo());
        action.undo();
        assertFalse(action.canUndo());
        assertEquals(0, killAndCountLoot("fire"));
    }

    @Test
    void chancesOutOfRangeAreRefused() {
        AdvancedDragonZen.DragonTypeWrapper fire = AdvancedDragonZen.dragonType("fire");
        // Chances of 101 and -1 throw, and nothing is added to either drop list.
        assertThrows(IllegalArgumentException.class, () -> fire.addChanceDrop(lootStack, 1, 101));
        assertThrows(IllegalArgumentException.class, () -> fire.addChanceDrop(lootStack, 1, -1));
        // 101 is refused here as well.
        assertThrows(IllegalArgumentException.class, () -> fire.addCountChanceDrop(lootStack, "1-2", 50, 101));
        assertTrue(AdvancedDragon.customDrops.isEmpty());
        assertTrue(AdvancedDragon.customCountDrops.isEmpty());
    }

    @Test
    void countDropGivesMinToMaxAndUndoes() {
        // The counts 2 and 5 bound the drop. With the fifth argument at 100 the kill gives 5, and
        // at 0 it gives 2. With the sixth argument at 0, nothing drops.
        AddCountDropToDragons always = new AddCountDropToDragons("earth", lootStack, 2, 5, 100, 100);
        MineTweakerAPI.apply(always);
        assertEquals(5, killAndCountLoot("earth"));
        assertTrue(always.canUndo());
        always.undo();
        assertFalse(always.canUndo());
        MineTweakerAPI.apply(new AddCountDropToDragons("earth", lootStack, 2, 5, 0, 100));
        assertEquals(2, killAndCountLoot("earth"));
        // The second action was never undone, so its drop is cleared by hand before the third
        // action is applied.
        clearDrops();
        MineTweakerAPI.apply(new AddCountDropToDragons("earth", lootStack, 2, 5, 100, 0));
        assertEquals(0, killAndCountLoot("earth"));
    }
}
