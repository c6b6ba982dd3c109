// Stand-in for Minecraft 1.20.1's MapColor: the colours the mod names, by id and RGB.
package net.minecraft.world.level.material;

/**
 * Equal id and col mean equal colours here; Minecraft's MapColor compares by identity.
 */
public record MapColor(int id, int col) {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor f_283750_ = new MapColor(15, 0xD87F33);
    public static final MapColor f_283869_ = new MapColor(17, 0x6699D8);
    public static final MapColor f_283889_ = new MapColor(24, 0x7F3FB2);
    public static final MapColor f_283748_ = new MapColor(26, 0x664C33);
    public static final MapColor f_283927_ = new MapColor(29, 0x191919);
    public static final MapColor f_283919_ = new MapColor(36, 0xD1B1A1);
    public static final MapColor f_283895_ = new MapColor(37, 0x9F5224);
    public static final MapColor f_283843_ = new MapColor(40, 0xBA8524);
}
