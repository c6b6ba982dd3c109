// Stand-in for Minecraft 1.20.1's CollisionContext; the mod's shapes do not read it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
