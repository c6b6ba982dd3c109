// Stand-in for Minecraft 1.20.1's BlockBehaviour and its Properties, written from ../shared/srg-names.md.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return new VoxelShape(0, 0, 0, 1, 1, 1);
    }

    public enum OffsetType {
        NONE, XZ, XYZ
    }

    public static class Properties implements Cloneable {
        public MapColor mapColor = MapColor.NONE;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean replaceable;
        public boolean isAir;
        public float destroyTime;
        public float explosionResistance;
        public OffsetType offsetType = OffsetType.NONE;

        public static Properties m_60926_(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties m_284180_(MapColor color) {
            mapColor = color;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> emission) {
            lightEmission = emission;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60978_(float value) {
            destroyTime = value;
            explosionResistance = Math.max(0, value);
            return this;
        }

        /**
         * Only records the type; Minecraft also builds from it the position offset that a state's
         * getOffset returns.
         */
        public Properties m_222979_(OffsetType type) {
            offsetType = type;
            return this;
        }
    }
}
