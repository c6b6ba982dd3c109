// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks the mod names, plus dirt and grass_block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", false, true);
    public static final Block f_50069_ = register("stone", true, false);
    public static final Block f_50493_ = register("dirt", true, false);
    public static final Block f_50440_ = register("grass_block", true, false);
    public static final Block f_49992_ = register("sand", true, false);
    public static final Block f_49999_ = register("oak_log", true, false);
    public static final Block f_50011_ = register("oak_wood", true, false);
    public static final Block f_50705_ = register("oak_planks", true, false);
    public static final Block f_50050_ = register("oak_leaves", true, false);
    public static final Block f_50034_ = register("grass", false, true);
    public static final Block f_50072_ = register("brown_mushroom", false, false);
    public static final Block f_50181_ = register("red_mushroom_block", true, false);
    public static final Block f_50191_ = register("vine", false, true);
    public static final Block f_50262_ = register("cocoa", true, false);
    public static final Block f_50702_ = register("weeping_vines", false, false);
    public static final Block f_50703_ = register("weeping_vines_plant", false, false);
    public static final Block f_152548_ = register("hanging_roots", false, true);
    public static final Block f_50386_ = register("sea_lantern", true, false);
    public static final Block f_50701_ = register("shroomlight", true, false);
    public static final Block f_50126_ = register("ice", true, false);
    public static final Block f_50354_ = register("packed_ice", true, false);
    public static final Block f_50568_ = register("blue_ice", true, false);

    /**
     * Each block is a plain Block with only collision, replaceable and air set; in Minecraft many
     * of these, such as oak_leaves or vine, have their own classes and further properties like
     * sound and map colour.
     */
    private static Block register(String name, boolean collision, boolean replaceable) {
        BlockBehaviour.Properties properties = new BlockBehaviour.Properties();
        if (!collision) {
            properties.m_60910_();
        }
        properties.replaceable = replaceable;
        properties.isAir = name.equals("air");
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(properties));
    }
}
