/*
 * Checks what loading the mod registers: how many blocks, items, features and creative tabs carry
 * the mod's namespace, some block properties, the creative tab's title, icon and contents, and the
 * render layer each block gets. Launcher.load runs once before the tests, and each test then reads
 * the registries.
 */
package com.bravelio.betterend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.fml.javafmlmod.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    private static long count(ForgeRegistry<?> registry) {
        // Counts only keys in the mod's namespace, so game entries in the same registry are not
        // counted.
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals(BetterEnd.MODID)).count();
    }

    @Test
    void registersEveryBlockWithItsPropertiesAndAnItemForAllButLanceleafParts() {
        // 38 blocks against 33 items leaves 5 blocks without an item, which are the five lanceleaf
        // parts.
        assertEquals(38, count(ForgeRegistries.BLOCKS));
        assertEquals(33, count(ForgeRegistries.ITEMS));
        assertEquals(3, count(ForgeRegistries.FEATURES));
        assertEquals(1, count(ForgeRegistries.CREATIVE_MODE_TABS));
        assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("betterend:lanceleaf_leaf_middle")));

        Block lantern = ModBlocks.FILALUX_LANTERN.get();
        assertEquals(MapColor.f_283919_, lantern.properties.mapColor);
        // Light emission is a function of the state, so it is read on the default state.
        assertEquals(15, lantern.properties.lightEmission.applyAsInt(lantern.m_49966_()));
        assertEquals(0.8F, lantern.properties.destroyTime);
        assertFalse(ModBlocks.LUCERNIA_OUTER_LEAVES.get().properties.hasCollision);
        // Copied from the grass plant, which has no collision.
        BlockBehaviour.Properties amberGrass = ModBlocks.AMBER_GRASS.get().properties;
        assertFalse(amberGrass.hasCollision);
        assertEquals(MapColor.f_283750_, amberGrass.mapColor);
    }

    @Test
    void creativeTabShowsItsTitleTheRutiscusIconAndEveryBlockItem() {
        CreativeModeTab tab = ModCreativeTabs.BETTER_END_TAB.get();
        // The title is resolved through the loaded lang texts. A missing key comes back as the key
        // itself and fails this check.
        assertEquals("Better End", tab.getDisplayName().getString());
        assertSame(ModBlocks.RUTISCUS.get(), ((BlockItem) tab.getIconItem().getItem()).getBlock());
        Set<Object> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).collect(Collectors.toSet());
        // Compares as sets, so order is ignored. The size check below catches duplicates, which a
        // set would hide.
        assertEquals(ModBlocks.BLOCK_ITEMS.values().stream().map(RegistryObject::get).collect(Collectors.toSet()), shown);
        assertEquals(33, tab.getDisplayItems().size());
    }

    @Test
    void clientSetupGivesTheListedBlocksTheirLayers() {
        Map<String, Long> layers = ForgeRegistries.BLOCKS.getKeys().stream().filter(key -> key.m_135827_().equals(BetterEnd.MODID))
                .collect(Collectors.groupingBy(key -> layer(ForgeRegistries.BLOCKS.getValue(key)), Collectors.counting()));
        // 3 + 19 + 16 = 38, so every mod block falls into exactly one layer.
        assertEquals(Map.of("cutout_mipped", 3L, "cutout", 19L, "solid", 16L), layers);
        assertEquals("cutout_mipped", layer(ModBlocks.HELIX_TREE_LEAVES));
        assertEquals("cutout", layer(ModBlocks.TAIL_MOSS));
        assertEquals("solid", layer(ModBlocks.LUCERNIA_PLANKS));
    }

    private static String layer(RegistryObject<Block> block) {
        return layer(block.get());
    }

    private static String layer(Block block) {
        // A block that was never given a layer reads as solid, so the solid count includes every
        // block left unlisted.
        return ItemBlockRenderTypes.getChunkRenderType(block.m_49966_()).name();
    }
}
