// Stand-in for Minecraft 1.7.10: a living entity with health, attributes, damage and death.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_110147_ax() {
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }

    /**
     * Creates a missing attribute on demand, where Minecraft returns null for one never
     * registered.
     */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new IAttributeInstance());
    }

    public final float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public final float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    /**
     * Minecraft also applies armor and hurt cooldown; here the whole amount comes off health.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0.0F) return false;
        func_70606_j(health - amount);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource source) {
        if (!field_70170_p.field_72995_K) func_70628_a(true, 0);
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (health <= 0.0F) func_70609_aI();
        func_70636_d();
    }

    protected void func_70609_aI() {
    }

    public void func_70636_d() {
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }
}
