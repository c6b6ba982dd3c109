/*
 * Declares one creative-mode tab in a deferred register, and register must attach that register to
 * the event bus during setup for the tab to exist.
 */
package com.bravelio.betterend;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, BetterEnd.MODID);

    /**
     * The icon and contents lambdas resolve registry objects only when the game calls them, so the
     * listed entries follow the iteration order of BLOCK_ITEMS at that moment.
     */
    public static final RegistryObject<CreativeModeTab> BETTER_END_TAB = CREATIVE_MODE_TABS.register("better_end_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.RUTISCUS.get())) // Use the Rutiscus block as the tab icon
            .m_257941_(Component.m_237115_("itemGroup.better_end_tab")) // Tab title
            .m_257501_((params, output) -> {
                // Add all block items to the tab
                ModBlocks.BLOCK_ITEMS.values().forEach(item -> output.m_246326_(item.get()));
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
