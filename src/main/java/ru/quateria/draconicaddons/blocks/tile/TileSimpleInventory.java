/*
 * Abstract tile entity that keeps its items in a plain array of stacks and stores them under
 * "Items" as a list of compounds, each tagged with its slot. Both the NBT write override and the
 * description packet go through writeCustomNBT. Both the NBT read override and a received packet
 * go through readCustomNBT. A subclass that overrides this pair therefore changes both routes at
 * once. The slot methods read and change the array directly.
 */
package ru.quateria.draconicaddons.blocks.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public abstract class TileSimpleInventory extends TileEntity implements IInventory {

    /**
     * Sized by func_70302_i_, which the subclass supplies. It runs while this field is
     * initialised, before the subclass's own fields are set, so the count cannot depend on them.
     */
    public ItemStack[] inventorySlots = new ItemStack[func_70302_i_()];

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        readCustomNBT(compound);
    }

    @Override
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        writeCustomNBT(compound);
    }

    public void readCustomNBT(NBTTagCompound compound) {
        // Tag type 10 asks for a list of compounds. A missing "Items" key gives an empty list,
        // which leaves every slot empty.
        NBTTagList list = compound.func_150295_c("Items", 10);
        // A fresh array clears any slot absent from the saved list; without it, items held before
        // the read would stay.
        inventorySlots = new ItemStack[func_70302_i_()];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound slot = list.func_150305_b(i);
            // The stored byte picks the slot, so an index outside the array throws. Each compound
            // carries both the slot number and the stack's own data.
            inventorySlots[slot.func_74771_c("Slot")] = ItemStack.func_77949_a(slot);
        }
    }

    public void writeCustomNBT(NBTTagCompound compound) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < inventorySlots.length; i++) {
            if (inventorySlots[i] != null) {
                NBTTagCompound slot = new NBTTagCompound();
                // Written as a byte, so this layout holds slot numbers 0 to 127.
                slot.func_74774_a("Slot", (byte) i);
                // The stack writes its data into the compound that already holds "Slot", and that
                // compound is appended. For example, slots [A, empty, B] give two entries, tagged
                // 0 and 2.
                list.func_74742_a(inventorySlots[i].func_77955_b(slot));
            }
        }
        compound.func_74782_a("Items", list);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound compound = new NBTTagCompound();
        writeCustomNBT(compound);
        // Carries only the item list from writeCustomNBT, not the base tile data, with the tile's
        // coordinates and -999 as the packet's number.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, compound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        // The receiving side replaces its whole array from the packet's compound, so slots that
        // are empty on the sender become empty here.
        readCustomNBT(packet.func_148857_g());
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventorySlots[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        if (inventorySlots[slot] == null) return null;
        // A larger stack is split: with 5 items and a count of 2, two come out and three stay.
        // With a count of 5 or more, the whole stack leaves through func_70304_b.
        if (inventorySlots[slot].field_77994_a > count) return inventorySlots[slot].func_77979_a(count);
        return func_70304_b(slot);
    }

    /**
     * Hands back the slot's stack itself and leaves the slot null.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack stack = inventorySlots[slot];
        inventorySlots[slot] = null;
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // The passed stack is trimmed in place to func_70297_j_, so a subclass that overrides that
        // limit changes the cap. Here 70 items become 64.
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
        inventorySlots[slot] = stack;
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // True only while the world still holds this exact object at its coordinates; after
        // removal or replacement it is false for every player.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Any stack is accepted in any slot.
        return true;
    }
}
