// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

/**
 * The damage amount given to Post is dropped.
 */
public abstract class LivingDamageEvent extends LivingEvent {
    protected LivingDamageEvent(LivingEntity entity) { super(entity); }
    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity, float newDamage) { super(entity); }
    }
}
