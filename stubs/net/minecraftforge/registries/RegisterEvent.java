// Stand-in for Forge 47's RegisterEvent: fired once for each registry.
package net.minecraftforge.registries;

public record RegisterEvent(ForgeRegistry<?> registry) {
}
