/*
 * A stacked plant piece where breaking any piece clears the whole column. When a player breaks one
 * and f_46443_ is false, findBottom walks down while the block below is a lanceleaf piece.
 * destroyEntirePlant then removes pieces upward from that bottom until it reaches the first block
 * that is not one.
 */
package com.bravelio.betterend;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class LanceleafPlant extends Block {
    public LanceleafPlant(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Skipped when f_46443_ is set, so the column is cleared from only one side.
        if (!level.f_46443_) {
            destroyEntirePlant(level, pos);
        }
        super.m_5707_(level, pos, state, player);
    }

    private void destroyEntirePlant(Level level, BlockPos startPos) {
        BlockPos currentPos = findBottom(level, startPos);
        while (true) {
            BlockState currentState = level.m_8055_(currentPos);
            if (!isPlantBlock(currentState)) {
                break;
            }
            // Example: pieces at y=60..64 and the one at y=62 broken: the sweep starts at 60,
            // removes 60 through 64 including the broken piece, and stops at 65.
            level.m_46961_(currentPos, false);
            currentPos = currentPos.m_7494_();
        }
    }

    private BlockPos findBottom(Level level, BlockPos startPos) {
        BlockPos currentPos = startPos;
        while (true) {
            BlockPos belowPos = currentPos.m_7495_();
            BlockState belowState = level.m_8055_(belowPos);
            if (!isPlantBlock(belowState)) {
                break;
            }
            currentPos = belowPos;
        }
        return currentPos;
    }

    /**
     * Matches by registry path only, ignoring namespace; a block with no registry key returns
     * false.
     */
    private boolean isPlantBlock(BlockState state) {
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        if (blockId == null) return false;
        String blockName = blockId.m_135815_();
        return blockName.equals("lanceleaf_leaf_bottom") ||
               blockName.equals("lanceleaf_leaf_pre_bottom") ||
               blockName.equals("lanceleaf_leaf_middle") ||
               blockName.equals("lanceleaf_leaf_pre_top") ||
               blockName.equals("lanceleaf_leaf_top");
    }
}
