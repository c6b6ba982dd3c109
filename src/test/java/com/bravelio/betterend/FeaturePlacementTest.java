/*
 * Runs world features through Launcher.place, which takes a feature id, a start position and a
 * seed and returns the level that was written to, then checks which blocks appear there. Both
 * trees must be built only of their expected blocks on the ground and place nothing in the air.
 * The ice star is checked for its blocks, its lowest y and its spread. One test decodes a helix
 * configuration without its leaf field and expects the error to name it.
 */
package com.bravelio.betterend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravelio.betterend.world.HelixTreeConfiguration;
import com.google.gson.JsonParser;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.javafmlmod.Launcher;

import org.junit.jupiter.api.Test;

class FeaturePlacementTest {
    private static final BlockPos GROUND = new BlockPos(0, 64, 0);
    /**
     * Sixteen blocks above GROUND; every feature started here must write nothing.
     */
    private static final BlockPos AIR = new BlockPos(0, 80, 0);

    private static Set<Block> blocksIn(Level level) {
        // Only the distinct blocks count, so neither the number of blocks nor their positions are
        // checked.
        return level.blocks.values().stream().map(BlockState::m_60734_).collect(Collectors.toSet());
    }

    @Test
    void helixTreeIsBuiltOfItsConfiguredBlocksOnTheGroundAndNotOnAir() throws Exception {
        Level level = Launcher.place("betterend:helix_tree", GROUND, 1);
        // Must be exactly these three blocks, so any other block written into the level fails the
        // test.
        assertEquals(Set.of(ModBlocks.HELIX_TREE_BARK.get(), ModBlocks.HELIX_TREE_LOG.get(), ModBlocks.HELIX_TREE_LEAVES.get()), blocksIn(level));
        // The root takes the start position itself, and the trunk begins one block higher.
        assertSame(ModBlocks.HELIX_TREE_BARK.get(), level.m_8055_(GROUND).m_60734_());
        assertTrue(Launcher.place("betterend:helix_tree", AIR, 1).blocks.isEmpty());
    }

    @Test
    void helixConfigMissingLeafBlockFailsToDecode() {
        var json = JsonParser.parseString("{\"root_block\": {\"Name\": \"betterend:helix_tree_bark\"}, \"trunk_block\": {\"Name\": \"betterend:helix_tree_log\"}}");
        var error = assertThrows(IllegalStateException.class, () -> HelixTreeConfiguration.CODEC.parse(json));
        // The error message must name the missing key, and it is printed when the check fails.
        assertTrue(error.getMessage().contains("leaf_block"), error.getMessage());
    }

    @Test
    void pythadendronTreeGrowsLogsWoodAndLeavesOnTheGroundAndNothingOnAir() throws Exception {
        // Must be exactly these three blocks, with seed 1 for both the ground and the air
        // placement.
        assertEquals(Set.of(Blocks.f_49999_, Blocks.f_50011_, Blocks.f_50050_), blocksIn(Launcher.place("betterend:pythadendron_tree", GROUND, 1)));
        assertTrue(Launcher.place("betterend:pythadendron_tree", AIR, 1).blocks.isEmpty());
    }

    @Test
    void iceStarIsMadeOfIceAndLeavesTheStoneInItsWay() throws Exception {
        // With seed 3 the star reaches down to the ground at y 64.
        Level level = Launcher.place("betterend:ice_star", GROUND, 3);
        assertEquals(Set.of(Blocks.f_50568_, Blocks.f_50354_, Blocks.f_50126_), blocksIn(level));
        // The lowest y written is exactly 64, so the star reaches GROUND's height and nothing
        // below it.
        assertEquals(64, level.blocks.keySet().stream().mapToInt(BlockPos::m_123342_).min().orElseThrow());
        // Seed 6561 gives a small star (size below 7) centred on the chunk's edge; it must stay within
        // the neighbouring chunks, x and z from -16 to 31.
        Level small = Launcher.place("betterend:ice_star", GROUND, 6561);
        // With 16-block chunks the start's chunk spans 0 to 15, and its neighbours span -16 to -1
        // and 16 to 31.
        assertTrue(small.blocks.keySet().stream().allMatch(pos -> pos.m_123341_() >= -16 && pos.m_123341_() < 32 && pos.m_123343_() >= -16 && pos.m_123343_() < 32), "star leaves its neighbouring chunks");
    }
}
