/*
 * Block with a horizontal facing that is chosen at placement from the player's direction, reversed
 * so that the block's front points back at the player.
 */
package com.bravelio.betterend;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class SimpleHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    public SimpleHorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adds the facing property that the placement state below sets.
        builder.m_61104_(f_54117_);
    }

    /**
     * Faces opposite to the player's horizontal look direction, so the front turns toward the player.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Example: a player looking north gives m_122424_ of north, which is south, as
        // horizontalDirectionalBlockFacesThePlayer asserts.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }
}
