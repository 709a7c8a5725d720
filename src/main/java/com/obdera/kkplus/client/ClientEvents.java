/*
 * Hooks client-only registration: the mod event bus calls each method once at startup to tie the
 * keyhole menu to its screen, the dead-keyblades block entity to its renderer, and the dive
 * dimension to its special effects.
 */
package com.obdera.kkplus.client;

import com.obdera.kkplus.KkPlus;
import com.obdera.kkplus.client.screen.KeyholeScreen;
import com.obdera.kkplus.dive.DiveDimensionEffects;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "kkplus", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(KkPlus.KEYHOLE_MENU.get(), KeyholeScreen::new);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference fits the provider because DeadKeybladesRenderer takes only the
        // provider context.
        event.registerBlockEntityRenderer(
                KkPlus.DEAD_KEYBLADES_BLOCK_ENTITY.get(),
                DeadKeybladesRenderer::new
        );
    }

    @SubscribeEvent
    public static void registerDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        // This id has to equal the effects id named by the dive dimension type, or these effects
        // are not applied there.
        event.register(
                ResourceLocation.fromNamespaceAndPath("kkplus", "dive"),
                new DiveDimensionEffects()
        );
    }
}
