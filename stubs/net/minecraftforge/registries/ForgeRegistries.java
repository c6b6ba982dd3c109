// Stand-in for Forge 47's ForgeRegistries, with the game's creative mode tab registry beside them.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>();

    @SuppressWarnings("unchecked")
    static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        // This stub resolves only the one key matched here, to CREATIVE_MODE_TABS, and throws for
        // any other; Forge accepts any registry key.
        if (key.equals(Registries.f_279569_)) {
            return (ForgeRegistry<T>) CREATIVE_MODE_TABS;
        }
        throw new IllegalArgumentException("No registry " + key.location());
    }
}
