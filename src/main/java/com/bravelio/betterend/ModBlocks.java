/*
 * Declares the mod's blocks as deferred registry entries and, for most of them, a matching block
 * item. Each public field calls registerBlockWithItem. That method adds the block to BLOCKS and,
 * unless its name is in ITEM_BLACKLIST, adds a BlockItem to ModItems.ITEMS and records the pair in
 * BLOCK_ITEMS. All of this runs during class initialization, the first time BLOCKS is read, which
 * BetterEnd does before attaching either register to the mod bus. Field order matters because
 * static initializers run top to bottom.
 */
package com.bravelio.betterend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds 38 block fields registered in declaration order; 33 of them get items, because the five
 * lanceleaf pieces are excluded.
 */
public class ModBlocks {
    /**
     * Entries only queue suppliers here; the blocks themselves are built when Forge fires the
     * block registry event after BetterEnd attaches this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, BetterEnd.MODID);
    /**
     * Maps each block entry to its item entry; as a HashMap it iterates in no stable order, and
     * blacklisted blocks have no key at all.
     */
    public static final Map<RegistryObject<Block>, RegistryObject<Item>> BLOCK_ITEMS = new HashMap<>();

    /**
     * Must be declared and filled before the first block field, since registerBlockWithItem reads
     * it during the same static initialization; declared below them it would still be null and
     * class loading would fail.
     */
    private static final Set<String> ITEM_BLACKLIST = new HashSet<>();
    static {
        // These five strings must match the register names below exactly; a mismatch silently
        // gives that block an item. LanceleafPlant.isPlantBlock and ClientSetup deal with the same
        // five pieces.
        ITEM_BLACKLIST.add("lanceleaf_leaf_top");
        ITEM_BLACKLIST.add("lanceleaf_leaf_pre_top");
        ITEM_BLACKLIST.add("lanceleaf_leaf_middle");
        ITEM_BLACKLIST.add("lanceleaf_leaf_pre_bottom");
        ITEM_BLACKLIST.add("lanceleaf_leaf_bottom");
    }

    /**
     * Returns the block entry so the caller can keep it in a field; name becomes the registry path
     * under the betterend namespace.
     */
    private static RegistryObject<Block> registerBlockWithItem(String name, Supplier<Block> blockSupplier) {
        RegistryObject<Block> block = BLOCKS.register(name, blockSupplier);
        if (!ITEM_BLACKLIST.contains(name)) {
            // block.get() sits inside the item supplier, so it runs only when the item is created
            // during item registration, after blocks exist; calling it here would fail because the
            // block is not registered yet.
            RegistryObject<Item> item = ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
            // Only items that were actually created are recorded, so BLOCK_ITEMS.get on a
            // lanceleaf piece returns null.
            BLOCK_ITEMS.put(block, item);
        }
        return block;
    }

    /**
     * Each supplier starts from the properties of the vanilla block passed to m_60926_ and then
     * replaces the map colour; later builder calls override whatever was taken from that block.
     */
    public static final RegistryObject<Block> ENDSTONE_DUST = registerBlockWithItem("endstone_dust",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_284180_(MapColor.f_283843_)));

    public static final RegistryObject<Block> CRYSTAL_MOSS = registerBlockWithItem("crystal_moss",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284180_(MapColor.f_283869_)));

    public static final RegistryObject<Block> RUTISCUS = registerBlockWithItem("rutiscus",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284180_(MapColor.f_283895_)));

    /**
     * m_60953_ receives a function of the block state; state -> 5 ignores its argument, so every
     * state of this block yields 5.
     */
    public static final RegistryObject<Block> LUCERNIA_LEAVES = registerBlockWithItem("lucernia_leaves",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_).m_284180_(MapColor.f_283750_).m_60953_(state -> 5).m_60955_()));

    public static final RegistryObject<Block> LUCERNIA_PLANKS = registerBlockWithItem("lucernia_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> FILALUX_LANTERN = registerBlockWithItem("filalux_lantern",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50386_).m_284180_(MapColor.f_283919_).m_60953_(state -> 15).m_60978_(0.8f)));

    /**
     * RotatedPillarBlock carries an axis property, so logs and barks keep an orientation; the same
     * pattern repeats for pythadendron and helix tree.
     */
    public static final RegistryObject<Block> LUCERNIA_LOG = registerBlockWithItem("lucernia_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_).m_284180_(MapColor.f_283748_)));

    public static final RegistryObject<Block> LUCERNIA_BARK = registerBlockWithItem("lucernia_bark",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_284180_(MapColor.f_283748_)));

    /**
     * Adds the same chain (m_60910_, m_60978_ with 0, m_60955_) as the plant entries down to
     * LAMELLARIUM; those entries differ in block class, copied source and m_60953_ value.
     */
    public static final RegistryObject<Block> LUCERNIA_OUTER_LEAVES = registerBlockWithItem("lucernia_outer_leaves",
            () -> new SimpleDirectionalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_).m_284180_(MapColor.f_283750_).m_60953_(state -> 7).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> FILALUX_WINGS = registerBlockWithItem("filalux_wings",
            () -> new SimpleDirectionalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_).m_284180_(MapColor.f_283750_).m_60953_(state -> 6).m_60910_().m_60978_(0).m_60955_()));

    /**
     * EndGrassBlock entries can stay only on blocks tagged BlockTags.f_144274_, whatever vanilla
     * block their properties come from.
     */
    public static final RegistryObject<Block> BOLUX_MUSHROOM = registerBlockWithItem("bolux_mushroom",
            () -> new EndGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50072_).m_284180_(MapColor.f_283750_).m_60953_(state -> 8).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> AERIDIUM = registerBlockWithItem("aeridium",
            () -> new EndGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_).m_60953_(state -> 3).m_60910_().m_60978_(0).m_60955_()));

    /**
     * FILALUX and FILALUX_BOTTOM are EndVineBlocks needing a BlockTags.f_13035_ block or a FILALUX
     * directly above. So FILALUX can hang in a chain, while FILALUX_BOTTOM can end one but cannot
     * sit under another FILALUX_BOTTOM.
     */
    public static final RegistryObject<Block> FILALUX = registerBlockWithItem("filalux",
            () -> new EndVineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50702_).m_284180_(MapColor.f_283750_).m_60953_(state -> 4).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> FILALUX_BOTTOM = registerBlockWithItem("filalux_bottom",
            () -> new EndVineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50703_).m_284180_(MapColor.f_283750_).m_60953_(state -> 7).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> LAMELLARIUM = registerBlockWithItem("lamellarium",
            () -> new EndGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_).m_60953_(state -> 3).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> CHORUS_NYLIUM = registerBlockWithItem("chorus_nylium",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284180_(MapColor.f_283889_)));

    public static final RegistryObject<Block> PYTHADENDRON_LEAVES = registerBlockWithItem("pythadendron_leaves",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_).m_284180_(MapColor.f_283889_)));

    public static final RegistryObject<Block> PYTHADENDRON_LOG = registerBlockWithItem("pythadendron_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_).m_284180_(MapColor.f_283927_)));

    public static final RegistryObject<Block> PYTHADENDRON_BARK = registerBlockWithItem("pythadendron_bark",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_284180_(MapColor.f_283927_)));

    public static final RegistryObject<Block> PYTHADENDRON_PLANKS = registerBlockWithItem("pythadendron_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284180_(MapColor.f_283889_)));

    /**
     * TAIL_MOSS and PURPLE_POLYPORE set no m_60953_ function, so that value stays as taken from
     * their vanilla sources.
     */
    public static final RegistryObject<Block> TAIL_MOSS = registerBlockWithItem("tail_moss",
            () -> new SimpleHorizontalDirectionalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_).m_284180_(MapColor.f_283889_).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> PURPLE_POLYPORE = registerBlockWithItem("purple_polypore",
            () -> new SimpleHorizontalDirectionalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50262_).m_284180_(MapColor.f_283889_).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> CHORUS_GRASS = registerBlockWithItem("chorus_grass",
            () -> new EndGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283889_).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> CHORUS_MUSHROOM = registerBlockWithItem("chorus_mushroom",
            () -> new EndGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50072_).m_284180_(MapColor.f_283889_).m_60910_().m_60978_(0).m_60955_()));

    public static final RegistryObject<Block> HELIX_TREE_LOG = registerBlockWithItem("helix_tree_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_).m_284180_(MapColor.f_283748_)));

    public static final RegistryObject<Block> HELIX_TREE_BARK = registerBlockWithItem("helix_tree_bark",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_284180_(MapColor.f_283748_)));

    public static final RegistryObject<Block> HELIX_TREE_LEAVES = registerBlockWithItem("helix_tree_leaves",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50181_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> HELIX_TREE_PLANKS = registerBlockWithItem("helix_tree_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> AMBER_MOSS = registerBlockWithItem("amber_moss",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284180_(MapColor.f_283750_)));

    /**
     * Unlike the other EndGrassBlock entries, nothing follows the colour here, so every other
     * property stays exactly as taken from the source block.
     */
    public static final RegistryObject<Block> AMBER_GRASS = registerBlockWithItem("amber_grass",
            () -> new EndGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> GLOWING_PILLAR_LEAVES = registerBlockWithItem("glowing_pillar_leaves",
            () -> new SimpleDirectionalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_).m_60953_(state -> 10).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> GLOWING_PILLAR_LUMINOPHOR = registerBlockWithItem("glowing_pillar_luminophor",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50701_).m_60953_(state -> 15).m_284180_(MapColor.f_283750_)));

    /**
     * m_222979_ sets OffsetType.NONE whatever offset type came with Blocks.f_152548_.
     */
    public static final RegistryObject<Block> GLOWING_PILLAR_ROOTS = registerBlockWithItem("glowing_pillar_roots",
            () -> new StageBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152548_).m_60953_(state -> 10).m_222979_(BlockBehaviour.OffsetType.NONE).m_284180_(MapColor.f_283748_)));

    /**
     * The five lanceleaf pieces share one class and identical properties, differing only in name;
     * all five are in ITEM_BLACKLIST, so they are registered as blocks only.
     */
    public static final RegistryObject<Block> LANCELEAF_LEAF_TOP = registerBlockWithItem("lanceleaf_leaf_top",
            () -> new LanceleafPlant(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> LANCELEAF_LEAF_PRE_TOP = registerBlockWithItem("lanceleaf_leaf_pre_top",
            () -> new LanceleafPlant(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> LANCELEAF_LEAF_MIDDLE = registerBlockWithItem("lanceleaf_leaf_middle",
            () -> new LanceleafPlant(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> LANCELEAF_LEAF_PRE_BOTTOM = registerBlockWithItem("lanceleaf_leaf_pre_bottom",
            () -> new LanceleafPlant(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_)));

    public static final RegistryObject<Block> LANCELEAF_LEAF_BOTTOM = registerBlockWithItem("lanceleaf_leaf_bottom",
            () -> new LanceleafPlant(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_284180_(MapColor.f_283750_)));
}
