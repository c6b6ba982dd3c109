/*
 * Block with a six-way facing that is set at placement to the face the player clicked; the test
 * directionalBlockFacesTheClickedFace places one against an east face and reads east back.
 */
package com.bravelio.betterend;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class SimpleDirectionalBlock extends DirectionalBlock {
    public SimpleDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers the facing as this block's only state property; without it the placement state
        // below would have no facing to set.
        builder.m_61104_(f_52588_);
    }

    /**
     * Faces the clicked face, so the block points away from the block it was placed against.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(f_52588_, context.m_43719_());
    }
}
