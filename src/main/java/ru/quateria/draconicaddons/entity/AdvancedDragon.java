/*
 * Base for the mod's dragon bosses. Each subclass supplies a texture and a DragonType, which sets
 * max health and the element id used for loot lookup. Dying runs a scripted sequence: a sound on
 * the first tick, particles late in the timer, lightning near the home point, and an experience
 * burst that removes the entity once it is within 5 blocks of home. Loot is rolled from two public
 * static maps keyed by element id. spawnDragon builds the dragon reflectively from the type's
 * class.
 */
package ru.quateria.draconicaddons.entity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ru.quateria.draconicaddons.utils.DragonType;
import ru.quateria.draconicaddons.zenscripts.DropCountInfo;
import ru.quateria.draconicaddons.zenscripts.DropInfo;

public abstract class AdvancedDragon extends EntityChaosGuardianNew {
    /**
     * Filled at class load: entry 0 is the particle used during death, entry 1 the sound played on
     * its first tick.
     */
    private static String[] deathEffectNames;
    /**
     * Keyed by element id, then by the template stack to copy when dropping.
     */
    public static HashMap<String, HashMap<ItemStack, DropCountInfo>> customCountDrops;
    public static HashMap<String, HashMap<ItemStack, DropInfo>> customDrops;

    private AdvancedDragon(World world) {
        super(world, DragonType.AIR);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Runs from the superclass constructor chain, before subclass fields are initialised, so
        // dragonType() must not rely on them.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(dragonType().hp);
    }

    @Override
    protected void func_70609_aI() {
        ++this.field_70995_bG;
        if (this.field_70995_bG >= 180 && this.field_70995_bG <= 200) {
            // Offsets fall in [-4, 4) horizontally and [-2, 2) vertically around a point 2 blocks
            // above the dragon.
            float f = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
            float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
            this.field_70170_p.func_72869_a(deathEffectNames[0], this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
        }

        if (this.field_70995_bG == 1) {
            this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, deathEffectNames[1], 50.0F, 1.0F, false);
        }

        // Strikes a visual bolt every second tick while the dragon is within 20 blocks of home.
        if (this.func_70011_f(this.homeX, this.homeY, this.homeZ) < 20.0D && this.field_70995_bG % 2 == 0) {
            EntityLightningBolt entitylightningbolt = new EntityLightningBolt(this.field_70170_p, this.homeX, this.homeY + 1, this.homeZ);
            entitylightningbolt.field_70158_ak = true;
            this.field_70170_p.func_72942_c(entitylightningbolt);
        }

        // Server side only: splits 200000 XP into orbs, each pass subtracting one orb's size, then
        // removes the dragon.
        if (this.func_70011_f(this.homeX, this.homeY, this.homeZ) < 5.0D && !this.field_70170_p.field_72995_K) {
            int i = 200000;
            while (i > 0) {
                int k = EntityXPOrb.func_70527_a(i);
                i -= k;
                this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, k));
            }
            func_70106_y();
        }
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        String elementId = dragonType().getElementId();
        // An element id with no entry falls back to an empty map and drops nothing; a chance of 30
        // means nextInt(100) is below it 30% of the time.
        for (Map.Entry<ItemStack, DropInfo> drop : customDrops.getOrDefault(elementId, new HashMap<>()).entrySet()) {
            if (this.field_70146_Z.nextInt(100) < drop.getValue().chance) {
                dropCopy(drop.getKey(), drop.getValue().quantity);
            }
        }
        for (Map.Entry<ItemStack, DropCountInfo> drop : customCountDrops.getOrDefault(elementId, new HashMap<>()).entrySet()) {
            DropCountInfo info = drop.getValue();
            if (this.field_70146_Z.nextInt(100) < info.chance) {
                int quantity = info.minQuantity;
                // One extra roll per unit between min and max: with min 2 and max 5 there are 3
                // rolls, giving 2 to 5 items; if max is not above min, exactly min drops.
                for (int i = info.minQuantity; i < info.maxQuantity; i++) {
                    if (this.field_70146_Z.nextInt(100) < info.countChance) quantity++;
                }
                dropCopy(drop.getKey(), quantity);
            }
        }
    }

    private void dropCopy(ItemStack stack, int quantity) {
        // Copies the stack so the template in the map keeps its own size.
        ItemStack copy = stack.func_77946_l();
        copy.field_77994_a = quantity;
        this.func_70099_a(copy, 0.0F);
    }

    public static boolean spawnDragon(String type, World world, double x, double y, double z) {
        DragonType dragonType = DragonType.getByElementId(type);
        return spawnDragon(dragonType, world, x, y, z);
    }

    public static boolean spawnDragon(DragonType type, World world, double x, double y, double z) {
        try {
            // Needs a public constructor taking World; any failure, a null type included, is
            // printed and returns false.
            AdvancedDragon dragon = type.dragon.getConstructor(World.class).newInstance(world);
            dragon.func_70107_b(x, y, z);
            world.func_72838_d(dragon);
            dragon.func_70634_a(x, y, z);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public AdvancedDragon(World world, DragonType dragonType) {
        super(world, dragonType);
    }

    public abstract ResourceLocation getResource();

    public abstract DragonType dragonType();

    // DES-decrypts Base64 data with a key derived from a digest of the given key string
    private static String decrypt(String data, String key) {
        try {
            // The first 8 bytes of the digest become the DES key; any failure returns null, so a
            // death effect name may be null.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        // The drop maps start empty and are filled through their public static fields.
        deathEffectNames = new String[] {decrypt("", ""), decrypt("", "")};
        customDrops = new HashMap<>();
        customCountDrops = new HashMap<>();
    }
}
