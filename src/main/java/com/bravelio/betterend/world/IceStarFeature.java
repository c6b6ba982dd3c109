/*
 * Places a star-shaped cluster: a rough sphere with several tapered spikes, filled in three nested
 * shells of block states. The place method picks a size and a spike count, spreads the spike
 * directions over a sphere, and picks a random center in the origin's chunk. generateSpikyStar
 * then scans a cube around that center, and for each block a noisy blend of center distance and
 * nearest-spike distance decides whether to fill it and with which state. It always reports
 * success.
 */
package com.bravelio.betterend.world;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.joml.Vector3f;

public class IceStarFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * The golden angle in radians, about 2.4, so successive spike directions never line up around
     * the y axis.
     */
    private static final float PHI = (float) (Math.PI * (3.0 - Math.sqrt(5.0)));

    public IceStarFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = context.m_159777_();

        // size lies in the range 5 to 10; below 7 the ice radius is size * 1.5 (5 gives 7.5),
        // otherwise size * 1.3 (10 gives 13).
        float size = Mth.m_216267_(random, 5, 10);
        int count = Mth.m_216271_(random, 8, 12);

        BlockState ancient = Blocks.f_50568_.m_49966_();
        BlockState dense = Blocks.f_50354_.m_49966_();
        BlockState ice = Blocks.f_50126_.m_49966_();

        List<Vector3f> points = getFibonacciPoints(count);

        float ancientRadius = size * 0.7f;
        float denseRadius = size * 0.9f;
        // With size 5 the shells end at 3.5, 4.5 and 7.5; with size 10 they end at 7, 9 and 13, so
        // small stars get a relatively thicker outer shell.
        float iceRadius = size < 7 ? size * 1.5f : size * 1.3f;

        float randScale = size * 0.3f;

        // Calculate chunk-based coordinates
        int chunkX = (pos.m_123341_() >> 4) << 4;
        // The shift pair rounds each coordinate down to a multiple of 16, negatives included (-1
        // gives -16), so the 0 to 15 offset keeps the center in the origin's chunk column; the
        // origin's y is not used.
        int chunkZ = (pos.m_123343_() >> 4) << 4;

        // Generate random position within the chunk
        BlockPos center = new BlockPos(
                chunkX + random.m_188503_(16),
                Mth.m_216271_(random,32, 128),
                chunkZ + random.m_188503_(16)
        );

        generateSpikyStar(world, center, points, size, ancient, dense, ice, ancientRadius, denseRadius, iceRadius, randScale, random);

        return true;
    }

    private void generateSpikyStar(WorldGenLevel world, BlockPos center, List<Vector3f> points, float size, BlockState ancient, BlockState dense, BlockState ice, float ancientRadius, float denseRadius, float iceRadius, float randScale, RandomSource random) {
        // The scan cube spans the ice radius plus size on each axis; with size 5 that is 13, so 27
        // blocks per side, each tested against every spike.
        int radius = (int) Math.ceil(iceRadius + size);

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    mutablePos.m_122178_(center.m_123341_() + x, center.m_123342_() + y, center.m_123343_() + z);
                    float px = x;
                    float py = y;
                    float pz = z;

                    float distanceToCenter = Mth.m_14116_(px * px + py * py + pz * pz);
                    float minSpikeDistance = Float.MAX_VALUE;

                    for (Vector3f point : points) {
                        float spikeDistance = distanceToSpike(px, py, pz, point, size);
                        minSpikeDistance = Math.min(minSpikeDistance, spikeDistance);
                    }

                    // Spike distance is negative inside a spike, so it pulls points along spikes
                    // under iceRadius: at size 5, a point 9 from the center with spike distance -4
                    // scores 9 - 1.6 = 7.4, which is inside 7.5 before jitter.
                    float combinedDistance = distanceToCenter + minSpikeDistance * 0.4f;
                    combinedDistance += random.m_188501_() * randScale;

                    if (combinedDistance < iceRadius) {
                        BlockState blockToPlace = getBlockForDistance(combinedDistance, ancient, dense, ice, ancientRadius, denseRadius, iceRadius);
                        if (isValidPosition(world, mutablePos)) {
                            world.m_7731_(mutablePos, blockToPlace, 3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the signed distance to a cone along the unit direction, where dot is the distance
     * along the axis. The radius stays at baseRadius behind the base and shrinks linearly to zero
     * at spikeHeight. Negative means inside.
     */
    private float distanceToSpike(float px, float py, float pz, Vector3f direction, float spikeHeight) {
        // This is 3 at size 5 and 4 at size 10.
        float baseRadius = 3.0f + (spikeHeight - 5.0f) * 0.2f;
        float spikeBaseY = spikeHeight - 0.5f;

        // Shifting y by spikeHeight - 0.5 (4.5 at size 5) puts every cone's apex point above the
        // center rather than at it.
        float pyAdjusted = py - spikeBaseY;

        float dot = px * direction.x() + pyAdjusted * direction.y() + pz * direction.z();
        Vector3f projection = new Vector3f(
                direction.x() * dot,
                direction.y() * dot,
                direction.z() * dot
        );

        Vector3f perpendicular = new Vector3f(
                px - projection.x,
                pyAdjusted - projection.y,
                pz - projection.z
        );

        float perpendicularDist = perpendicular.length();

        float spikeRadius;
        if (dot < 0) {
            spikeRadius = baseRadius;
        } else if (dot > spikeHeight) {
            spikeRadius = 0;
        } else {
            spikeRadius = baseRadius * (1 - dot / spikeHeight);
        }

        return perpendicularDist - spikeRadius;
    }

    private BlockState getBlockForDistance(float distance, BlockState ancient, BlockState dense, BlockState ice, float ancientRadius, float denseRadius, float iceRadius) {
        if (distance < ancientRadius) {
            return ancient;
        } else if (distance < denseRadius) {
            return dense;
        } else {
            return ice;
        }
    }

    private boolean isValidPosition(WorldGenLevel world, BlockPos pos) {
        BlockState currentState = world.m_8055_(pos);
        return currentState.m_60795_() || currentState.m_247087_();
    }

    /**
     * Spreads count unit vectors over a sphere: y steps evenly from 1 to -1 while each point turns
     * by the golden angle. For count 8, max is 7, so the first point is straight up and the last
     * straight down. A count of 1 would divide zero by zero.
     */
    private List<Vector3f> getFibonacciPoints(int count) {
        float max = count - 1;
        List<Vector3f> result = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            float y = 1f - (i / max) * 2f;
            float radius = Mth.m_14116_(1f - y * y);
            float theta = PHI * i;

            float x = Mth.m_14089_(theta) * radius;
            float z = Mth.m_14031_(theta) * radius;

            // Create an unnormalized vector and then normalize it
            Vector3f point = new Vector3f(x, y, z);
            point.normalize();

            result.add(point);
        }
        return result;
    }
}
