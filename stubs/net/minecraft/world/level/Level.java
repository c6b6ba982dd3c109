// Stand-in for Minecraft 1.20.1's Level: one in-memory world, a map from position to the states set in it.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements WorldGenLevel {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    /** What stands where nothing was set: air, unless a world says otherwise. */
    protected BlockState empty(BlockPos pos) {
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : empty(pos);
    }

    /**
     * Flags are ignored; the game notifies neighbours and clients by them.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos) == state) {
            return false;
        }
        blocks.put(pos.immutable(), state);
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
