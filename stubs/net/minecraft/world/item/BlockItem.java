// Stand-in for Minecraft 1.20.1's BlockItem, with the game's place path.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    /** Puts down the block's placement state, only where that state can survive. */
    public boolean place(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        // Skips the game's canPlace check.
        if (state == null || !block.m_7898_(state, context.getLevel(), context.getClickedPos())) {
            return false;
        }
        return context.getLevel().m_7731_(context.getClickedPos(), state, 11);
    }
}
