/*
 * Sets client render layers for a list of mod blocks once, at client setup. Forge finds the class
 * through its subscriber annotation and calls the single static handler on the mod bus. The
 * handler queues all layer assignments with enqueueWork, so they run on the main thread after the
 * parallel setup work rather than on a worker thread.
 */
package com.bravelio.betterend;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from being loaded as a subscriber on a dedicated server, where the
 * renderer classes it uses do not exist.
 */
@Mod.EventBusSubscriber(modid = BetterEnd.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Each get() requires its block to be registered already; block registration finishes
        // before client setup, so these lookups succeed here but would fail if run earlier, such
        // as from the mod constructor.
        event.enqueueWork(() -> {
            // The three leaf blocks (lucernia, pythadendron and helix tree leaves) use m_110457_,
            // and the rest use m_110463_. Blocks not listed keep their default layer.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUCERNIA_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LUCERNIA_OUTER_LEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FILALUX_WINGS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOLUX_MUSHROOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AERIDIUM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FILALUX.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FILALUX_BOTTOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LAMELLARIUM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PYTHADENDRON_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TAIL_MOSS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PURPLE_POLYPORE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHORUS_GRASS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHORUS_MUSHROOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.HELIX_TREE_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.AMBER_GRASS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLOWING_PILLAR_LEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLOWING_PILLAR_ROOTS.get(), RenderType.m_110463_());
            // All five lanceleaf pieces are listed, matching the group that LanceleafPlant breaks
            // together and that ModBlocks registers without items.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LANCELEAF_LEAF_TOP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LANCELEAF_LEAF_PRE_TOP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LANCELEAF_LEAF_MIDDLE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LANCELEAF_LEAF_PRE_BOTTOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LANCELEAF_LEAF_BOTTOM.get(), RenderType.m_110463_());
        });
    }
}
