// Stand-in for Forge's loader and the game's /place feature command: loads the mod from the classpath as Forge does.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static String modId;

    /** Usage: [place <configured feature id> <x> <y> <z> [seed]] */
    public static void main(String[] args) throws Exception {
        String id = load();
        System.out.printf("Loaded %s: %d blocks, %d items, %d features%n", id,
                ids(ForgeRegistries.BLOCKS).size(), ids(ForgeRegistries.ITEMS).size(), ids(ForgeRegistries.FEATURES).size());
        for (ResourceLocation key : ids(ForgeRegistries.CREATIVE_MODE_TABS)) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(key);
            List<ItemStack> items = tab.getDisplayItems();
            System.out.printf("Tab %s \"%s\", icon %s, %d entries: %s%n", key, tab.getDisplayName().getString(),
                    ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()), items.size(),
                    items.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem()).m_135815_()).collect(Collectors.joining(", ")));
        }
        for (ResourceLocation key : ids(ForgeRegistries.BLOCKS)) {
            System.out.println("Render layer " + key + ": " + ItemBlockRenderTypes.getChunkRenderType(ForgeRegistries.BLOCKS.getValue(key).m_49966_()).name());
        }
        if (args.length >= 5 && args[0].equals("place")) {
            place(args[1], new BlockPos(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4])),
                    args.length > 5 ? Long.parseLong(args[5]) : 0);
        }
    }

    /**
     * Forge's part, once a run: the mod id from META-INF/mods.toml, the @Mod class constructed with its
     * event bus, the client's @Mod.EventBusSubscriber classes registered, the registry events fired
     * (blocks, items, features, tabs), client setup, and the mod's en_us texts.
     */
    public static synchronized String load() throws Exception {
        if (modId != null) {
            return modId;
        }
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first modId in the text is taken, found by pattern, while Forge parses the TOML
        // and loads every mods entry.
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([a-z][a-z0-9_]*)\"").matcher(text);
        if (!matcher.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        String id = matcher.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        // Every class under the mod root is loaded here, though not initialized; Forge instead
        // finds annotated classes from scanned bytecode.
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only CLIENT subscribers register here, as if on a client, while Forge checks the
            // running dist; a class that leaves modid empty is skipped, while Forge treats that as
            // the mod's own id.
            if (subscriber != null && subscriber.modid().equals(id) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Forge fires RegisterEvent once for every registry; here only for these four, in this
        // order.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES, ForgeRegistries.CREATIVE_MODE_TABS)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        Language.load("assets/" + id + "/lang/en_us.json");
        return modId = id;
    }

    /**
     * As /place feature does: the configured feature read from the mod's data, its config decoded through
     * the feature type's codec, placed into a world of stone below y 64 and air above. Returns that world.
     */
    public static Level place(String configuredFeature, BlockPos origin, long seed) throws Exception {
        load();
        ResourceLocation key = new ResourceLocation(configuredFeature);
        InputStream in = Launcher.class.getClassLoader().getResourceAsStream("data/" + key.m_135827_() + "/worldgen/configured_feature/" + key.m_135815_() + ".json");
        if (in == null) {
            throw new IllegalArgumentException("Unknown configured feature " + key);
        }
        JsonObject json;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Level level = new Level(false) {
            @Override
            protected BlockState empty(BlockPos pos) {
                return (pos.m_123342_() < 64 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
            }
        };
        Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation(json.get("type").getAsString()));
        if (place(feature, json.get("config"), level, origin, seed)) {
            System.out.println("Placed feature \"" + key + "\" at " + origin);
        } else {
            System.out.println("Failed to place feature");
        }
        level.blocks.values().stream()
                .collect(Collectors.groupingBy(state -> ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString(), TreeMap::new, Collectors.counting()))
                .forEach((block, count) -> System.out.println("  " + block + ": " + count));
        return level;
    }

    private static <FC extends FeatureConfiguration> boolean place(Feature<FC> feature, JsonElement config, Level level, BlockPos origin, long seed) {
        FC decoded;
        try {
            decoded = feature.codec().parse(config);
        } catch (IllegalStateException e) {
            System.out.println("Failed to decode the config: " + e.getMessage());
            return false;
        }
        // The random is seeded from the seed argument, 0 when none is given; the game's command
        // takes it from the world.
        return feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.create(seed), origin, decoded));
    }

    private static List<ResourceLocation> ids(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals(modId)).toList();
    }
}
