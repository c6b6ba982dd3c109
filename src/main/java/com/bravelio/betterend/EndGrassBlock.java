/*
 * A small plant with a fixed outline that stands only on blocks in one vanilla tag.
 */
package com.bravelio.betterend;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EndGrassBlock extends BushBlock {
    /**
     * Spans 2 to 14 horizontally and 0 to 13 vertically: a 12 by 12 footprint inset 2 per side, 13
     * tall.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public EndGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Only the tag on state decides; world and pos are ignored.
     */
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter world, BlockPos pos) {
        return state.m_204336_(BlockTags.f_144274_);
    }
}
