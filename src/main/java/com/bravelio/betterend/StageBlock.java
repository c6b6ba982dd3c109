/*
 * Defines a block with an integer stage property limited to 0 through 2, whose default state is
 * stage 0.
 */
package com.bravelio.betterend;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StageBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 2);

    public StageBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }

    /**
     * Adding STAGE here is what lets the constructor set it on the default state; without it that
     * call would fail.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }
}
