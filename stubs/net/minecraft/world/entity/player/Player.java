// Stand-in for Minecraft 1.20.1's Player: where it stands, where it looks, and the game's break path.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Player {
    private final Level level;
    private final Direction direction;

    public Player(Level level, Direction direction) {
        this.level = level;
        this.direction = direction;
    }

    public Level level() {
        return level;
    }

    public Direction getDirection() {
        return direction;
    }

    /** The game's break, on either side: the block's playerWillDestroy, then air where it stood. */
    public void destroyBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, this);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
