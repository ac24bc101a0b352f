package ru.quateria.draconicaddons.blocks.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

import ru.quateria.draconicaddons.Main;
import ru.quateria.draconicaddons.client.ClientProxy;
import ru.quateria.draconicaddons.common.CommonProxy;
import ru.quateria.draconicaddons.entity.AdvancedDragon;
import ru.quateria.draconicaddons.utils.DragonType;

public class TileDragonAltar extends TileSimpleInventory implements ISidedInventory {

    public int anim = ints[0];
    public ItemStack[] cacheItem = new ItemStack[ints[1]];
    public long lastSummon;
    public EntityPlayer lastPlayer;
    // Item name suffix, NBT key and inventory name, decrypted at class load
    private static String[] strings;

    private static int[] ints;

    private static void summonAction() {}

    public ItemStack getStackInSlotCache(int slot) {
        return cacheItem[slot];
    }

    @Override
    public void readCustomNBT(NBTTagCompound compound) {
        super.readCustomNBT(compound);
        lastSummon = compound.func_74763_f(strings[ints[3]]);
    }

    @Override
    public void writeCustomNBT(NBTTagCompound compound) {
        super.writeCustomNBT(compound);
        compound.func_74772_a(strings[ints[3]], lastSummon);
    }

    @Override
    public void func_145845_h() {
        // Full and off cooldown: summon a dragon of a random type above the altar, then empty it
        if (!field_145850_b.field_72995_K && isFull() && System.currentTimeMillis() >= lastSummon + Main.instance.config.time
                && AdvancedDragon.spawnDragon(DragonType.values()[field_145850_b.field_73012_v.nextInt(DragonType.values().length)], field_145850_b, field_145851_c + 0.5, field_145848_d + 5, field_145849_e + 0.5)) {
            for (int s = ints[2]; s < func_70302_i_(); s++) {
                func_70299_a(s, null);
            }
            lastSummon = System.currentTimeMillis();
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }


    @Override
    public int[] func_94128_d(int side) {
        // Expose only the last occupied slot, or none if empty
        int lastSlot = -1;
        for (int i = 0; i < func_70302_i_(); i++)
            if (func_70301_a(i) != null) {
                lastSlot = i;
            }
        int[] slots;
        if (lastSlot == -1) {
            slots = new int[ints[2]];
        } else {
            slots = new int[ints[3]];
            slots[ints[2]] = lastSlot;
        }
        return slots;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return isValidItem(stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return ints[3] != 0;
    }

    @Override
    public int func_70297_j_() {
        return ints[3];
    }

    @Override
    public int func_70302_i_() {
        return ints[1];
    }

    public boolean isAvailableClient() {
        return (((System.currentTimeMillis() >= lastSummon + ClientProxy.cdTime) ? ints[3] : ints[2]) & " ".length()) != 0;
    }

    @Override
    public String func_145825_b() {
        return strings[ints[4]];
    }

    public boolean isEmpty() {
        for (int s = ints[2]; s < func_70302_i_(); s++) {
            if (func_70301_a(s) != null) return (ints[2] & " ".length()) != 0;
        }
        return (ints[3] & " ".length()) != 0;
    }

    public boolean isFull() {
        for (int s = ints[2]; s < func_70302_i_(); s++) {
            if (func_70301_a(s) == null) return (ints[2] & " ".length()) != 0;
        }
        return (ints[3] & " ".length()) != 0;
    }

    public int getFreeSlots() {
        int free = ints[2], i = ints[2];
        while (i < this.func_70302_i_()) {
            if (this.inventorySlots[i] == null) ++free;
            ++i;
        }
        return free;
    }

    public boolean isValidItem(ItemStack stack) {
        boolean ret = ints[2] != 0;
        DragonType[] values = DragonType.values();
        int length = values.length;
        int index = ints[2];
        while (index < length) {
            DragonType value = values[index];
            if (stack.func_77973_b() == CommonProxy.contentItemRegistry.getItem(value.toString().toLowerCase() + strings[ints[2]]))
                ret = ints[3] != 0;
            index++;
        }
        return ret;
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[7]),"DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initIntConstants() {
        ints = new int[8];
        ints[0] = 220;
        ints[1] = 12;
        ints[2] = 0;
        ints[3] = 1;
        ints[4] = 2;
        ints[5] = -1;
        ints[6] = 3;
        ints[7] = 8;
    }

    private static void initStringConstants() {
        strings = new String[ints[6]];
        strings[ints[2]] = decryptDes("", "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[4]] = decryptDes("", "");
    }

    static {
        initIntConstants();
        initStringConstants();
    }
}
