// Stand-in for Minecraft 1.20.1's BlockState (with BlockStateBase's and StateHolder's members), not the game's code.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    /** Decodes {"Name": "<block id>"} to that block's default state. */
    public static final Codec<BlockState> f_61039_ = json -> {
        // Any Properties object beside Name is ignored here, unlike Minecraft, whose codec applies
        // those values to the default state.
        JsonElement name = json.getAsJsonObject().get("Name");
        Block block = name == null ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name.getAsString()));
        if (block == null) {
            throw new IllegalStateException("Unknown block state " + json);
        }
        return block.m_49966_();
    };

    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.members().contains(owner);
    }

    public boolean m_60795_() {
        return owner.properties.isAir;
    }

    public boolean m_247087_() {
        return owner.properties.replaceable;
    }

    /** The stand-in's collision shapes are full cubes, so a block with collision is solid. */
    public boolean m_280296_() {
        return owner.properties.hasCollision;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return owner.m_49965_().getPossibleStates().stream().filter(state -> state.values.equals(changed)).findFirst().orElseThrow();
    }
}
