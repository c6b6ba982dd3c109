/*
 * Mod entry point: attaches the block, item, feature and creative-tab registers to the mod event
 * bus, then registers this instance on the global Forge bus.
 */
package com.bravelio.betterend;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BetterEnd.MODID)
public class BetterEnd {
    public static final String MODID = "betterend";

    private static final IEventBus MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    public BetterEnd() {
        // Регистрация Блоков и Предметов
        ModBlocks.BLOCKS.register(MOD_EVENT_BUS);
        ModItems.ITEMS.register(MOD_EVENT_BUS);
        ModFeatures.FEATURES.register(MOD_EVENT_BUS);
        ModCreativeTabs.register(MOD_EVENT_BUS);

        // Подписка на события
        MinecraftForge.EVENT_BUS.register(this);
    }
}
