/*
 * Builds a tree of blocks around the origin of a FeaturePlaceContext. The entry method first
 * checks the block at the origin's m_7495_ neighbour. It then lays a five-point trunk curve whose
 * height comes from a random size. From the trunk's top point it grows two opposite branch chains,
 * with more links and shorter lengths as that size grows. Every write after the one at the origin
 * is guarded by m_247087_ on the existing state, and the helpers share no fields, passing all
 * state through arguments and the one RandomSource.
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

public class PythadendronTreeFeature extends Feature<NoneFeatureConfiguration> {
    
    public PythadendronTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }
    
    /**
     * Returns false without writing anything when the ground check fails; otherwise sets the
     * origin to the f_50016_ state, builds trunk then branches, and returns true. The trunk must
     * come first because the branch start is read from the last trunk point.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = context.m_159777_();
        
        if (!isValidPosition(world, pos)) {
            return false;
        }
        
        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
        
        float size = Mth.m_216283_(random, 10.0F, 20.0F);
        List<Vector3f> mainSpline = generateMainSpline(size, random);
        
        placeThickTrunk(world, mainSpline, pos, random);
        
        Vector3f lastPoint = mainSpline.get(mainSpline.size() - 1);
        // The float coordinates are cast to int, truncating toward zero, so a point at (1.4, 12.0,
        // -0.7) gives an offset of (1, 12, 0).
        BlockPos topPos = pos.m_7918_((int)lastPoint.x(), (int)lastPoint.y(), (int)lastPoint.z());
        
        // The expression is 1 at a size of 10 and 4 at a size of 20, so larger trees get longer
        // branch chains; m_14143_ turns it into the int depth.
        int depth = Mth.m_14143_((size - 10.0F) * 3.0F / 10.0F + 1.0F);
        // Branch length falls as size rises: a size of 10 gives 10/10 + 1.5 = 2.5 and a size of 20
        // gives 0/10 + 1.5 = 1.5.
        float branchSize = (10.0F - (size - 10.0F)) / 10.0F + 1.5F;
        generateBranches(world, topPos, branchSize, random, depth);
        
        return true;
    }
    
    private boolean isValidPosition(WorldGenLevel world, BlockPos pos) {
        return world.m_8055_(pos.m_7495_()).m_280296_();
    }
    
    /**
     * Returns five points (i from 0 to 4) relative to the origin; y rises evenly to size, so a
     * size of 12 gives heights 0, 3, 6, 9 and 12, while x and z circle the axis in angle steps of
     * 0.6 with a radius redrawn per point.
     */
    private List<Vector3f> generateMainSpline(float size, RandomSource random) {
        List<Vector3f> spline = new ArrayList<>();
        int segments = 4;
        
        for (int i = 0; i <= segments; i++) {
            float progress = (float) i / segments;
            float y = progress * size;
            
            float radius = Mth.m_216283_(random, 1.3F, 1.5F);
            float angle = i * 0.6F;
            float x = Mth.m_14089_(angle) * radius;
            float z = Mth.m_14031_(angle) * radius;
            
            spline.add(new Vector3f(x, y, z));
        }
        
        return spline;
    }
    
    /**
     * Each consecutive pair of points gets an inner line of f_49999_ plus shifted lines of
     * f_50011_, then each of the five points is padded with a 3 by 3 by 3 section, widening the
     * curve to several blocks.
     */
    private void placeThickTrunk(WorldGenLevel world, List<Vector3f> spline, BlockPos startPos, RandomSource random) {
        BlockState innerTrunk = Blocks.f_49999_.m_49966_();
        BlockState outerTrunk = Blocks.f_50011_.m_49966_();
        
        for (int i = 0; i < spline.size() - 1; i++) {
            Vector3f start = spline.get(i);
            Vector3f end = spline.get(i + 1);
            
            fillLine(world, start, end, startPos, innerTrunk);
            
            addThickness(world, start, end, startPos, outerTrunk);
        }
        
        for (Vector3f point : spline) {
            BlockPos center = startPos.m_7918_((int)point.x(), (int)point.y(), (int)point.z());
            generateTrunkSection(world, center, innerTrunk, outerTrunk, random);
        }
    }
    
    /**
     * Distance uses only x and z, so the three cells of each column share one test: the centre
     * column has distance 0, edge columns 1 and corner columns about 1.414.
     */
    private void generateTrunkSection(WorldGenLevel world, BlockPos center, BlockState innerState, BlockState outerState, RandomSource random) {
        float radius = Mth.m_216283_(random, 1.3F, 1.5F);
        
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                for (int y = -1; y <= 1; y++) {
                    double distance = Math.sqrt(x*x + z*z);
                    
                    // Corner columns pass only when the drawn radius reaches about 1.414; cells
                    // whose m_188501_ draw is 0.2 or less are left out, roughening the surface.
                    if (distance <= radius && random.m_188501_() > 0.2) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        
                        if (world.m_8055_(pos).m_247087_()) {
                            // If radius stays within its bounds of 1.3 and 1.5, the cutoff radius
                            // * 0.6 is at most 0.9, so only the centre column gets the inner state
                            // and other accepted cells get the outer one.
                            BlockState state = distance <= radius * 0.6 ? innerState : outerState;
                            world.m_7731_(pos, state, 2);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Draws extra lines beside the segment, shifted sideways in the horizontal plane while each
     * end keeps its y.
     */
    private void addThickness(WorldGenLevel world, Vector3f start, Vector3f end, BlockPos offset, BlockState state) {
        float dx = end.x() - start.x();
        float dy = end.y() - start.y();
        float dz = end.z() - start.z();
        float length = Mth.m_14116_(dx*dx + dy*dy + dz*dz);
        
        if (length == 0) return;
        
        // (-dz, dx) is perpendicular to the segment's horizontal direction; it has zero length
        // when the segment is purely vertical, and then nothing is added.
        float perpX = -dz;
        float perpZ = dx;
        float perpLength = Mth.m_14116_(perpX*perpX + perpZ*perpZ);
        
        if (perpLength == 0) return;
        
        perpX /= perpLength;
        perpZ /= perpLength;
        
        float thickness = 0.3f;
        
        // With thickness 0.3 and a step of 0.5 the loop runs for t = -0.3 and t = 0.2, so exactly
        // two shifted lines are drawn.
        for (float t = -thickness; t <= thickness; t += 0.5f) {
            Vector3f offsetStart = new Vector3f(
                start.x() + perpX * t,
                start.y(),
                start.z() + perpZ * t
            );
            Vector3f offsetEnd = new Vector3f(
                end.x() + perpX * t,
                end.y(),
                end.z() + perpZ * t
            );
            fillLine(world, offsetStart, offsetEnd, offset, state);
        }
    }
    
    /**
     * Starts two chains at one point with angles half a turn apart, so they head in opposite
     * horizontal directions; a depth of zero or less draws none.
     */
    private void generateBranches(WorldGenLevel world, BlockPos startPos, float size, RandomSource random, int depth) {
        if (depth <= 0) return;
        
        float angle1 = random.m_188501_() * (float)(2 * Math.PI);
        float angle2 = angle1 + (float)Math.PI;
        
        generateBranch(world, startPos, size, angle1, random, depth);
        generateBranch(world, startPos, size, angle2, random, depth);
    }
    
    /**
     * Draws one link as a line of f_49999_, then recurses from its end with depth reduced by one,
     * so depth d yields a chain of d links. Only links at depth 3 or less get a leaf cluster at
     * their tip, so with a starting depth of 4 the first link is bare.
     */
    private void generateBranch(WorldGenLevel world, BlockPos startPos, float size, float angle, RandomSource random, int depth) {
        List<Vector3f> spline = generateBranchSpline(size, angle, random);
        
        BlockState trunk = Blocks.f_49999_.m_49966_();
        
        for (int i = 0; i < spline.size() - 1; i++) {
            Vector3f start = spline.get(i);
            Vector3f end = spline.get(i + 1);
            fillLine(world, start, end, startPos, trunk);
        }
        
        Vector3f endPoint = spline.get(spline.size() - 1);
        BlockPos endPos = startPos.m_7918_((int)endPoint.x(), (int)endPoint.y(), (int)endPoint.z());
        
        if (depth <= 3) {
            generateLeafCluster(world, endPos, random);
        }
        
        if (depth > 1) {
            // Each new link is scaled by a factor drawn between 0.75 and 0.95 and turned by a
            // small angle, so the chain bends gradually.
            float newSize = size * Mth.m_216283_(random, 0.75f, 0.95f);
            float newAngle = angle + Mth.m_216283_(random, -0.1f, 0.1f);
            generateBranch(world, endPos, newSize, newAngle, random, depth - 1);
        }
    }
    
    /**
     * Returns six points along the given horizontal angle, the last at horizontal distance size.
     * The height offset is redrawn per point and scaled by (1 - progress), so the first point sits
     * a full offset above the start and the last at y 0.
     */
    private List<Vector3f> generateBranchSpline(float size, float angle, RandomSource random) {
        List<Vector3f> spline = new ArrayList<>();
        int segments = 5;
        
        for (int i = 0; i <= segments; i++) {
            float progress = (float) i / segments;
            float length = progress * size;
            float offset = Mth.m_216283_(random, 0.3f, 0.7f) * size;
            float x = Mth.m_14089_(angle) * length;
            float z = Mth.m_14031_(angle) * length;
            float y = offset * (1.0f - progress);
            spline.add(new Vector3f(x, y, z));
        }
        
        return spline;
    }
    
    /**
     * Draws one larger ball at the centre and ballCount - 1 smaller ones, each shifted by offsets
     * drawn within ±2 horizontally and ±1 vertically, rounded to whole blocks.
     */
    private void generateLeafCluster(WorldGenLevel world, BlockPos center, RandomSource random) {
        int ballCount = random.m_216339_(4, 7);
        
        generateLeafBall(world, center, random, true);
        
        for (int i = 0; i < ballCount - 1; i++) {
            float offsetX = Mth.m_216283_(random, -2.0f, 2.0f);
            float offsetY = Mth.m_216283_(random, -1.0f, 1.0f);
            float offsetZ = Mth.m_216283_(random, -2.0f, 2.0f);
            BlockPos ballCenter = center.m_7918_(Math.round(offsetX), Math.round(offsetY), Math.round(offsetZ));
            generateLeafBall(world, ballCenter, random, false);
        }
    }
    
    private void generateLeafBall(WorldGenLevel world, BlockPos center, RandomSource random, boolean isCenter) {
        // The centre ball's radius is drawn between 5 and 7, the others between 4 and 6.
        float minRadius = isCenter ? 5.0f : 4.0f;
        float maxRadius = isCenter ? 7.0f : 6.0f;
        float radius = Mth.m_216283_(random, minRadius, maxRadius);
        
        BlockState leaf = Blocks.f_50050_.m_49966_();
        float compression = 0.75f;
        
        for (int x = -(int)radius; x <= radius; x++) {
            for (int z = -(int)radius; z <= radius; z++) {
                // Compression 0.75 flattens the ball: y spans only radius * 0.75, and dividing y
                // squared by 0.5625 makes a vertical step count as 4/3 of a horizontal one. For
                // radius 5, y runs from -3 to 3, and (0, 3, 0) has distance 4, so it is kept.
                for (int y = -(int)(radius * compression); y <= radius * compression; y++) {
                    double distance = Math.sqrt(x*x + (y*y)/(compression*compression) + z*z);
                    
                    if (distance <= radius && random.m_188501_() > 0.15) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        
                        // A cell is skipped when its first draw is 0.15 or less, or when its
                        // second draw does not exceed a noise value built from x and z, so
                        // thinning varies across the ball.
                        float noise = (Mth.m_14031_(x * 0.3f) + Mth.m_14089_(z * 0.3f)) * 0.5f;
                        if (random.m_188501_() > noise) {
                            if (world.m_8055_(pos).m_247087_()) {
                                world.m_7731_(pos, leaf, 2);
                            }
                        }
                    }
                }
            }
        }
        
        addExtraLeaves(world, center, radius, compression, random);
    }
    
    /**
     * Scans a box one block larger than the ball and considers only cells whose flattened distance
     * is above radius and at most radius + 1.5, filling each when its draw is below 0.4.
     */
    private void addExtraLeaves(WorldGenLevel world, BlockPos center, float radius, float compression, RandomSource random) {
        BlockState leaf = Blocks.f_50050_.m_49966_();
        
        for (int x = -(int)(radius + 1); x <= radius + 1; x++) {
            for (int z = -(int)(radius + 1); z <= radius + 1; z++) {
                for (int y = -(int)((radius + 1) * compression); y <= (radius + 1) * compression; y++) {
                    double distance = Math.sqrt(x*x + (y*y)/(compression*compression) + z*z);
                    
                    if (distance > radius && distance <= radius + 1.5) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        
                        if (random.m_188501_() < 0.4) {
                            if (world.m_8055_(pos).m_247087_()) {
                                world.m_7731_(pos, leaf, 2);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Steps from start toward end in half-block increments along the unit direction, adding the
     * offset's coordinates and rounding each sample to a block; a zero-length segment writes
     * nothing. A length of 2.2 gives samples at 0, 0.5, 1, 1.5 and 2, so the end point itself may
     * be skipped.
     */
    private void fillLine(WorldGenLevel world, Vector3f start, Vector3f end, BlockPos offset, BlockState state) {
        float dx = end.x() - start.x();
        float dy = end.y() - start.y();
        float dz = end.z() - start.z();
        float length = Mth.m_14116_(dx*dx + dy*dy + dz*dz);
        
        if (length == 0) return;
        
        dx /= length;
        dy /= length;
        dz /= length;
        
        float x = start.x();
        float y = start.y();
        float z = start.z();
        
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        
        for (float t = 0; t <= length; t += 0.5f) {
            int blockX = Math.round(offset.m_123341_() + x);
            int blockY = Math.round(offset.m_123342_() + y);
            int blockZ = Math.round(offset.m_123343_() + z);
            
            pos.m_122178_(blockX, blockY, blockZ);
            
            // Consecutive samples often round to the same block, and the m_247087_ test is
            // repeated for each of them.
            if (world.m_8055_(pos).m_247087_()) {
                world.m_7731_(pos, state, 2);
            }
            
            x += dx * 0.5f;
            y += dy * 0.5f;
            z += dz * 0.5f;
        }
    }
}
