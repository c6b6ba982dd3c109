/*
 * Registers three world-generation features under the mod's namespace: a helix tree built from a
 * three-block-state configuration, and two features that take no configuration.
 */
package com.bravelio.betterend;

import com.bravelio.betterend.world.HelixTreeConfiguration;
import com.bravelio.betterend.world.HelixTreeFeature;
import com.bravelio.betterend.world.IceStarFeature;
import com.bravelio.betterend.world.PythadendronTreeFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    /**
     * Entries are built only when this register is attached to an event bus and registration runs,
     * and each supplier below creates its feature instance at that point.
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, BetterEnd.MODID);

    // Register the Helix Tree feature
    public static final RegistryObject<Feature<HelixTreeConfiguration>> HELIX_TREE =
            FEATURES.register("helix_tree", () -> new HelixTreeFeature(HelixTreeConfiguration.CODEC));

    /**
     * Uses the same empty-configuration codec as the entry below, so neither feature reads any
     * settings from its configuration.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> PYTHADENDRON_TREE =
            FEATURES.register("pythadendron_tree", () -> new PythadendronTreeFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ICE_STAR_FEATURE =
            FEATURES.register("ice_star", () -> new IceStarFeature(NoneFeatureConfiguration.f_67815_));
}
