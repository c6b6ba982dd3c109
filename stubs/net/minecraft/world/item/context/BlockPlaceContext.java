// Stand-in for Minecraft 1.20.1's BlockPlaceContext: a player using an item against a face of a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Player player;
    private final BlockPos clickedPos;
    private final Direction face;

    /** against is the block the player clicks; the new block goes beside its clicked face. */
    public BlockPlaceContext(Player player, BlockPos against, Direction face) {
        this.player = player;
        // Always beside the face; the game places into a clicked replaceable block itself.
        this.clickedPos = against.relative(face);
        this.face = face;
    }

    public Level getLevel() {
        return player.level();
    }

    public BlockPos getClickedPos() {
        return clickedPos;
    }

    public Direction m_43719_() {
        return face;
    }

    public Direction m_8125_() {
        return player.getDirection();
    }
}
