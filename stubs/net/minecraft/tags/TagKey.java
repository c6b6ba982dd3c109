// Stand-in for Minecraft 1.20.1's TagKey: the stand-in binds each tag to its members when it is made.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> members) {
}
