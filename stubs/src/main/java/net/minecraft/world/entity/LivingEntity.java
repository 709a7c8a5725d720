// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private float yHeadRot;
    private float yBodyRot;
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else { offHand = stack; }
    }
    public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }
    /**
     * Subtracts the full amount and always returns true, unlike Minecraft, which applies armour
     * and invulnerability time and can refuse the damage.
     */
    public boolean hurt(float amount) {
        health -= amount;
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, amount));
        if (health <= 0.0F) { die(); }
        return true;
    }
    public void die() { NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)); level().removeEntity(this); }
    public void kill() { die(); }
}
