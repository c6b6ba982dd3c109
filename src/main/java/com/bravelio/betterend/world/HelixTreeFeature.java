/*
 * Builds a spiral tree: a root block at the start position, a trunk that winds upward around that
 * column, and a ball of leaves centred on the trunk's last block, each written only over blocks
 * that pass the replaceable check. Nothing is placed unless the block under the start passes the
 * m_280296_ check, and that is the only case that returns false.
 */
package com.bravelio.betterend.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class HelixTreeFeature extends Feature<HelixTreeConfiguration> {

    public HelixTreeFeature(Codec<HelixTreeConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<HelixTreeConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = context.m_159777_();
        HelixTreeConfiguration config = context.m_159778_();

        if (!world.m_8055_(pos.m_7495_()).m_280296_()) {
            return false;
        }

        setIfReplaceable(world, pos, config.rootBlock());

        // The trunk winds around the root's column, 1.5 blocks out, making turns full circles over
        // height blocks.
        int height = Mth.m_216271_(random, 8, 14);
        // Height runs from 8 to 14 and turns is 1 or 2, both inclusive, so the loop always runs
        // and top ends on the last trunk block.
        int turns = Mth.m_216271_(random, 1, 2);
        BlockPos top = pos;
        for (int y = 1; y <= height; y++) {
            // At y == height the angle is a whole number of circles. Example: height 8, turns 1, y
            // 4 gives π, so x is Math.round(-1.5F), which is -1, and z is 0.
            float angle = (float) (2 * Math.PI) * turns * y / height;
            top = pos.m_7918_(Math.round(Mth.m_14089_(angle) * 1.5F), y, Math.round(Mth.m_14031_(angle) * 1.5F));
            setIfReplaceable(world, top, config.trunkBlock());
        }

        // The crown is a ball of radius 3 around the top of the trunk.
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    // Keeps points within distance 3: (2, 2, 1) sums to 9 and is kept, while (2,
                    // 2, 2) sums to 12 and is not.
                    if (x * x + y * y + z * z <= 9) {
                        setIfReplaceable(world, top.m_7918_(x, y, z), config.leafBlock());
                    }
                }
            }
        }

        return true;
    }

    private void setIfReplaceable(WorldGenLevel world, BlockPos pos, BlockState state) {
        // Blocks that fail m_247087_ stay as they are, so the tree never overwrites them.
        if (world.m_8055_(pos).m_247087_()) {
            world.m_7731_(pos, state, 2);
        }
    }
}
