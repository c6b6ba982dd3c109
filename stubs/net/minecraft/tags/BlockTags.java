// Stand-in for Minecraft 1.20.1's BlockTags, with the members that the stand-in's blocks give them.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_144274_ = new TagKey<>(new ResourceLocation("dirt"), Set.of(Blocks.f_50493_, Blocks.f_50440_));
    public static final TagKey<Block> f_13035_ = new TagKey<>(new ResourceLocation("leaves"), Set.of(Blocks.f_50050_));
}
