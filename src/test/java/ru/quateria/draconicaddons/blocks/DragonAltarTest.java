/*
 * Exercises the dragon altar block and its tile after a server-side start. Each test places the
 * block at (10, 64, 20) in a fresh World and works on the tile that placement created. The tests
 * cover feeding items by right-click, refusing other items, and summoning once all twelve slots
 * are full. They also cover the cooldown after a summon, saving and sending the slots, and what
 * automation sees.
 */
package ru.quateria.draconicaddons.blocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.Launcher;

import java.nio.file.Path;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.quateria.draconicaddons.ManagerBlock;
import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;
import ru.quateria.draconicaddons.common.CommonProxy;
import ru.quateria.draconicaddons.entity.AdvancedDragon;

class DragonAltarTest {

    @TempDir
    static Path configDir;
    private World world;
    private TileDragonAltar altar;

    @BeforeAll
    static void start() throws Exception {
        Launcher.load("server", configDir.toFile());
    }

    /**
     * A new World per test keeps blocks and entities from carrying over between tests. The cast
     * fails if placing the block made no TileDragonAltar.
     */
    @BeforeEach
    void placeAltar() {
        world = new World();
        world.func_147449_b(10, 64, 20, ManagerBlock.dragonAltar);
        altar = (TileDragonAltar) world.func_147438_o(10, 64, 20);
    }

    /**
     * Activates the block at the altar's position with side 1 and hit point (0.5, 1, 0.5).
     */
    private boolean rightClick(EntityPlayer player) {
        return ManagerBlock.dragonAltar.func_149727_a(world, 10, 64, 20, player, 1, 0.5F, 1, 0.5F);
    }

    /**
     * Overwrites slots 0 to slots - 1 with stacks of five of the same vanilla item; the altar
     * keeps only one item of each, as the last test shows.
     */
    private void fill(int slots) {
        for (int s = 0; s < slots; s++) altar.func_70299_a(s, new ItemStack(Items.field_151034_e, 5));
    }

    @Test
    void rightClickMovesOneHeldEyeIntoFirstFreeSlotOffCooldown() {
        EntityPlayer player = new EntityPlayer(world);
        Item eye = CommonProxy.contentItemRegistry.getItem("fire");
        ItemStack held = new ItemStack(eye, 2);
        player.field_71071_by.func_70299_a(0, held);
        // Slot 0 is already taken, so the eye must land in slot 1, the first free one.
        altar.func_70299_a(0, new ItemStack(Items.field_151034_e));
        assertTrue(rightClick(player));
        // One of the two held eyes moved, and the same stack object shrank from 2 to 1.
        assertEquals(1, held.field_77994_a);
        assertSame(eye, altar.func_70301_a(1).func_77973_b());
        assertSame(player, altar.lastPlayer);
        rightClick(player);
        // The second click moves the last eye, so the held slot empties and 12 - 3 = 9 slots stay
        // free.
        assertNull(player.func_71045_bC());
        assertEquals(9, altar.getFreeSlots());
        // A summon stamped just now puts the altar on cooldown. The next click must move nothing,
        // leaving the held count and the free slots unchanged.
        altar.lastSummon = System.currentTimeMillis();
        player.field_71071_by.func_70299_a(0, held = new ItemStack(eye, 1));
        rightClick(player);
        assertEquals(1, held.field_77994_a);
        assertEquals(9, altar.getFreeSlots());
    }

    @Test
    void rightClickWithRefusedItemChangesNothing() {
        EntityPlayer player = new EntityPlayer(world);
        ItemStack held = new ItemStack(Items.field_151034_e, 3);
        player.field_71071_by.func_70299_a(0, held);
        // The click still reports true but moves nothing: the player keeps the same stack with the
        // same count, and the altar stays empty.
        assertTrue(rightClick(player));
        assertTrue(altar.isEmpty());
        assertSame(held, player.func_71045_bC());
        assertEquals(3, held.field_77994_a);
        // Insertion from a side refuses the item too.
        assertFalse(altar.func_102007_a(0, held, 1));
    }

    @Test
    void fullAltarSummonsOnceThenCoolsDown() {
        // With all twelve slots full, one update tick must spawn exactly one AdvancedDragon within
        // 10 blocks of the block's centre, (10.5, 64, 20.5). The same tick must also empty the
        // altar and stamp lastSummon within the last five seconds.
        fill(12);
        altar.func_145845_h();
        assertEquals(1, world.field_72996_f.size());
        Entity dragon = world.field_72996_f.get(0);
        assertTrue(dragon instanceof AdvancedDragon);
        assertTrue(dragon.func_70011_f(10.5, 64, 20.5) < 10);
        assertTrue(altar.isEmpty());
        assertTrue(System.currentTimeMillis() - altar.lastSummon < 5000);
        // When the altar is refilled straight away, the next tick is still inside the cooldown: no
        // second dragon appears and the items stay.
        fill(12);
        altar.func_145845_h();
        assertEquals(1, world.field_72996_f.size());
        assertTrue(altar.isFull());
    }

    @Test
    void partFilledAltarSummonsNothing() {
        // Eleven of the twelve slots are not enough to summon.
        fill(11);
        altar.func_145845_h();
        assertTrue(world.field_72996_f.isEmpty());
    }

    @Test
    void slotsAndLastSummonSurviveNbtAndDescriptionPacket() {
        fill(2);
        // Slot 7 gets a stack with damage 3, so a copy must keep the damage as well as the item.
        // lastSummon is set to a known value.
        altar.func_70299_a(7, new ItemStack(Items.field_151034_e, 1, 3));
        altar.lastSummon = 123456789L;
        NBTTagCompound compound = new NBTTagCompound();
        altar.func_145841_b(compound);
        TileDragonAltar loaded = new TileDragonAltar();
        // First route: the NBT write and read overrides, into a fresh tile.
        loaded.func_145839_a(compound);
        TileDragonAltar client = new TileDragonAltar();
        // Second route: the description packet. Passing null as the network manager shows the
        // handler reads only the packet.
        client.onDataPacket(null, (S35PacketUpdateTileEntity) altar.func_145844_m());
        for (TileDragonAltar copy : new TileDragonAltar[] {loaded, client}) {
            assertEquals(123456789L, copy.lastSummon);
            // Empty slots must stay empty. Filled ones must match by func_77969_a and hold size 1,
            // since fill's stacks of five were cut to one.
            for (int s = 0; s < 12; s++) {
                ItemStack stack = altar.func_70301_a(s);
                if (stack == null) assertNull(copy.func_70301_a(s));
                else assertTrue(stack.func_77969_a(copy.func_70301_a(s)) && copy.func_70301_a(s).field_77994_a == 1);
            }
        }
    }

    @Test
    void slotsHoldOneItemAndAutomationSeesLastFilledSlot() {
        // On an empty altar, automation sees no slot from side 1 and all twelve slots are free.
        assertArrayEquals(new int[0], altar.func_94128_d(1));
        assertEquals(12, altar.getFreeSlots());
        assertTrue(altar.isEmpty());
        assertFalse(altar.isFull());
        fill(3);
        // The five-item stack was cut to one.
        assertEquals(1, altar.func_70301_a(0).field_77994_a);
        altar.func_70299_a(6, new ItemStack(Items.field_151034_e));
        // With slots 0 to 2 and slot 6 filled, automation sees only the highest filled slot, 6,
        // and 12 - 4 = 8 slots stay free.
        assertArrayEquals(new int[] {6}, altar.func_94128_d(1));
        assertEquals(8, altar.getFreeSlots());
        assertFalse(altar.isEmpty());
        assertFalse(altar.isFull());
        fill(12);
        assertEquals(0, altar.getFreeSlots());
        assertTrue(altar.isFull());
        // When the altar is full, automation sees slot 11.
        assertArrayEquals(new int[] {11}, altar.func_94128_d(1));
    }
}
