// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingDeathEvent extends LivingEvent {
    /**
     * NeoForge also takes a DamageSource here, and this stub has none.
     */
    public LivingDeathEvent(LivingEntity entity) { super(entity); }
}
