/*
 * Places the philips_ruins__fabric copper_spider_ruin template during feature generation, rarely
 * and at most once per call. feature() creates the one instance and sets the static holders, and
 * the configured entry is registered before the placed entry that wraps it. On each call,
 * method_13151 checks the dimension, then fetches and caches the template. It then draws a
 * 145-in-a-million chance and picks a column within 16 blocks of the origin on X and Z. It places
 * the template four below the top block, but only if that block is listed in base_blocks and the
 * condition procedure returns true.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.CoppersipderruinAdditionalGenerationConditionProcedure;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3793;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class CoppersipderruinFeature extends class_3031<class_3111> {
    /**
     * Null until feature() runs.
     */
    public static CoppersipderruinFeature FEATURE = null;
    public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
    public static class_6880<class_6796> PLACED_FEATURE = null;

    /**
     * Every call replaces the instance and all three holders. Both registrations use the id string
     * "philips_ruins__fabric:coppersipderruin", and the placed one takes an empty list.
     */
    public static class_3031<?> feature() {
        FEATURE = new CoppersipderruinFeature();
        CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:coppersipderruin", FEATURE, class_3037.field_13603);
        PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:coppersipderruin", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    /**
     * Selects every biome, leaving the dimension set as the only location filter in method_13151.
     */
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
    /**
     * One dimension key. Calls from elsewhere return false before the template is loaded.
     */
    private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
    /**
     * Seven accepted top blocks, checked with a list scan. A column whose top block is not listed
     * gets nothing.
     */
    private final List<class_2248> base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10253, class_2246.field_10520, class_2246.field_10534, class_2246.field_10102, class_2246.field_10566);
	/**
	 * Cached after the first successful lookup. A null result makes the call return false and is
	 * retried on the next call.
	 */
	private class_3499 template = null;

    public CoppersipderruinFeature() {
        super(class_3111.field_24893);
    }

    /**
     * The result is true only if a placement call reported success. Each early return gives false.
     */
    public boolean method_13151(class_5821<class_3111> context) {
        if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
            return false;
        if (template == null)
            template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "copper_spider_ruin"));
        if (template == null)
            return false;
        boolean anyPlaced = false;
        // With method_43048(n) drawing 0 to n-1, this passes for 145 of 1,000,000 draws, or
        // 0.0145%.
        if (context.method_33654().method_43048(1000000) + 1 <= 145) {
            // The bound of 1 leaves only 0 to draw, so count is always 1.
            int count = context.method_33654().method_43048(1) + 1;
            for (int a = 0; a < count; ++a) {
                // The offsets are 0..15 from the origin. For example, origin Z -16 gives Z from
                // -16 to -1.
                int randX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
                int randZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
                // One is taken from the height method_8624 reports, so a reported 64 tests the
                // block at Y 63.
                int topY = context.method_33652().method_8624(class_2902.class_2903.field_13195, randX, randZ) - 1;
                if (base_blocks.contains(context.method_33652().method_8320(new class_2338(randX, topY, randZ)).method_26204())) {
                    // Four below the tested block, e.g. Y 63 gives Y 59, so the template starts
                    // below the surface.
                    class_2338 spawnTo = new class_2338(randX, topY - 4, randZ);
                    class_5281 world = context.method_33652();
                    int x = spawnTo.method_10263();
                    int z = spawnTo.method_10260();
                    // Only world, x and z reach the procedure, keyed by those strings; the Y of
                    // spawnTo is not passed. Returning false skips this column.
                    if (CoppersipderruinAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build())) {
                        // The same random source draws the mirror (first two constants), the
                        // rotation (all four) and the placement.
                        if (template.method_15172(context.method_33652(), spawnTo, spawnTo,
                                new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654())
                                        .method_16184(class_3793.field_16721).method_15133(false),
                                context.method_33654(), 2))
                            anyPlaced = true;
                    }
                }
            }
        }
        // Remains false whenever the chance roll, block test or procedure rejects the spot.
        return anyPlaced;
    }
}
