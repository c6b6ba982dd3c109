/*
 * Holds immutable settings for the helix tree feature: root, trunk and leaf block states that
 * CODEC reads from and writes to serialized form.
 */
package com.bravelio.betterend.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class HelixTreeConfiguration implements FeatureConfiguration {
    /**
     * The group order must match the constructor's parameter order, because apply passes the
     * decoded root, trunk and leaf states by position; fieldOf makes all three keys required.
     */
    public static final Codec<HelixTreeConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockState.f_61039_.fieldOf("root_block").forGetter(config -> config.rootBlock),
            BlockState.f_61039_.fieldOf("trunk_block").forGetter(config -> config.trunkBlock),
            BlockState.f_61039_.fieldOf("leaf_block").forGetter(config -> config.leafBlock)
    ).apply(instance, HelixTreeConfiguration::new));

    private final BlockState rootBlock;
    private final BlockState trunkBlock;
    private final BlockState leafBlock;

    public HelixTreeConfiguration(BlockState rootBlock, BlockState trunkBlock, BlockState leafBlock) {
        this.rootBlock = rootBlock;
        this.trunkBlock = trunkBlock;
        this.leafBlock = leafBlock;
    }

    public BlockState rootBlock() {
        return rootBlock;
    }

    public BlockState trunkBlock() {
        return trunkBlock;
    }

    public BlockState leafBlock() {
        return leafBlock;
    }
}
