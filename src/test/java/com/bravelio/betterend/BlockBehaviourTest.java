/*
 * Checks how the mod's blocks behave when placed, broken and set to states: a plant's shape and
 * where plants and vines may stand, how a lanceleaf column breaks on each side, the stage range of
 * glowing pillar roots, and the two facing rules. Tests place blocks through place, which uses the
 * block's item as a player would, so the item's own survival check decides whether anything is put
 * down. JUnit builds a new instance for each test, so each test gets an empty level of its own.
 */
package com.bravelio.betterend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.javafmlmod.Launcher;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockBehaviourTest {
    /**
     * Tests also use a second spot two blocks east of GROUND, so that it never touches the first
     * placement.
     */
    private static final BlockPos GROUND = new BlockPos(0, 64, 0);
    /**
     * False makes a server-side level, as the lanceleaf test's clientSide flag shows.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /** A player looking in the given direction uses the block's item against a face of the block at against. */
    private boolean place(RegistryObject<Block> block, BlockPos against, Direction face, Direction looking) {
        // The new block lands next to against, across face, which is where the assertions look for
        // it. It is placed only if the placement state can survive there.
        return ((BlockItem) block.get().asItem()).place(new BlockPlaceContext(new Player(level, looking), against, face));
    }

    private Block at(BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    @Test
    void endPlantHasItsShapeAndGrowsOnDirtButNotOnStone() {
        Block plant = ModBlocks.CHORUS_GRASS.get();
        // In block units the shape spans 2/16 to 14/16 on x and z and is 13/16 tall. The collision
        // context is null here.
        assertEquals(new VoxelShape(0.125, 0, 0.125, 0.875, 0.8125, 0.875), plant.m_5940_(plant.m_49966_(), level, GROUND, null));

        // This block is a member of the dirt tag in BlockTags, so the plant may stand on it.
        level.m_7731_(GROUND, Blocks.f_50493_.m_49966_(), 3);
        assertTrue(place(ModBlocks.CHORUS_GRASS, GROUND, Direction.UP, Direction.NORTH));
        assertSame(plant, at(GROUND.m_7494_()));

        BlockPos stone = GROUND.m_7918_(2, 0, 0);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        // Stone is not in the dirt tag, so placement is refused and the spot above stays air.
        assertFalse(place(ModBlocks.CHORUS_GRASS, stone, Direction.UP, Direction.NORTH));
        assertSame(Blocks.f_50016_, at(stone.m_7494_()));
    }

    @Test
    void vineHangsOnlyUnderLeavesOrItself() {
        // The first vine hangs under these leaves and the second under that vine, so the column
        // ends two blocks below GROUND.
        level.m_7731_(GROUND, Blocks.f_50050_.m_49966_(), 3);
        assertTrue(place(ModBlocks.FILALUX, GROUND, Direction.DOWN, Direction.NORTH));
        assertTrue(place(ModBlocks.FILALUX, GROUND.m_7495_(), Direction.DOWN, Direction.NORTH));
        assertSame(ModBlocks.FILALUX.get(), at(GROUND.m_7918_(0, -2, 0)));

        BlockPos stone = GROUND.m_7918_(2, 0, 0);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        // Stone is neither leaves nor the vine, so nothing may hang from it.
        assertFalse(place(ModBlocks.FILALUX, stone, Direction.DOWN, Direction.NORTH));
        assertSame(Blocks.f_50016_, at(stone.m_7495_()));
    }

    @Test
    void breakingLanceleafOnTheServerRemovesTheWholeColumnAndOnTheClientOnlyThatPart() {
        // Each side gets its own level. Stone at GROUND and at six above bounds the five parts at
        // heights 1 to 5, so the test can see that breaking stays inside the column.
        for (boolean clientSide : new boolean[] { false, true }) {
            Level world = new Level(clientSide);
            world.m_7731_(GROUND, Blocks.f_50069_.m_49966_(), 3);
            world.m_7731_(GROUND.m_7918_(0, 6, 0), Blocks.f_50069_.m_49966_(), 3);
            RegistryObject<?>[] parts = { ModBlocks.LANCELEAF_LEAF_BOTTOM, ModBlocks.LANCELEAF_LEAF_PRE_BOTTOM,
                    ModBlocks.LANCELEAF_LEAF_MIDDLE, ModBlocks.LANCELEAF_LEAF_PRE_TOP, ModBlocks.LANCELEAF_LEAF_TOP };
            for (int i = 0; i < parts.length; i++) {
                world.m_7731_(GROUND.m_7918_(0, i + 1, 0), ((Block) parts[i].get()).m_49966_(), 3);
            }

            // Breaks the middle part, index 2, three blocks up.
            new Player(world, Direction.NORTH).destroyBlock(GROUND.m_7918_(0, 3, 0));

            for (int i = 0; i < parts.length; i++) {
                boolean gone = world.m_8055_(GROUND.m_7918_(0, i + 1, 0)).m_60795_();
                // On the server every part must be gone. On the client only index 2 must be gone,
                // because destroyBlock always writes air there; for example, client part 0 expects
                // false.
                assertEquals(!clientSide || i == 2, gone, "part " + i + (clientSide ? " on the client" : " on the server"));
            }
            // The stone bounds must survive on both sides.
            assertSame(Blocks.f_50069_, world.m_8055_(GROUND).m_60734_());
            assertSame(Blocks.f_50069_, world.m_8055_(GROUND.m_7918_(0, 6, 0)).m_60734_());
        }
    }

    @Test
    void glowingPillarRootsArePlacedAtStageZeroAndRefuseStageThree() {
        assertTrue(place(ModBlocks.GLOWING_PILLAR_ROOTS, GROUND, Direction.UP, Direction.NORTH));
        BlockState roots = level.m_8055_(GROUND.m_7494_());
        // A freshly placed block starts at stage 0.
        assertEquals(0, roots.getValue(StageBlock.STAGE));
        assertEquals(2, roots.m_61124_(StageBlock.STAGE, 2).getValue(StageBlock.STAGE));
        // Stage 2 is the highest value accepted; setting 3 must throw.
        assertThrows(IllegalArgumentException.class, () -> roots.m_61124_(StageBlock.STAGE, 3));
    }

    @Test
    void directionalBlockFacesTheClickedFace() {
        // The player looks west but clicks the east face, so the block one step east must follow
        // the face, not the player.
        assertTrue(place(ModBlocks.LUCERNIA_OUTER_LEAVES, GROUND, Direction.EAST, Direction.WEST));
        assertEquals(Direction.EAST, level.m_8055_(GROUND.m_7918_(1, 0, 0)).getValue(DirectionalBlock.f_52588_));
    }

    @Test
    void horizontalDirectionalBlockFacesThePlayer() {
        assertTrue(place(ModBlocks.TAIL_MOSS, GROUND, Direction.UP, Direction.NORTH));
        assertEquals(Direction.SOUTH, level.m_8055_(GROUND.m_7494_()).getValue(HorizontalDirectionalBlock.f_54117_));
    }
}
