/*
 * A hanging block that is valid only beneath a block in tag BlockTags.f_13035_ or beneath FILALUX,
 * which lets FILALUX pieces chain downward.
 */
package com.bravelio.betterend;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EndVineBlock extends Block {
    public EndVineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Only the block directly above is read; this block's own state and its other neighbours play
     * no part.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockState aboveState = world.m_8055_(pos.m_7494_());
        return aboveState.m_204336_(BlockTags.f_13035_) || aboveState.m_60713_(ModBlocks.FILALUX.get());
    }
}
