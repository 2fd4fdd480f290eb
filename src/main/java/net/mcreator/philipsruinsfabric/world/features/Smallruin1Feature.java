/*
 * Places a cached template four blocks under the method_8624 height at a random spot near the
 * context position, only in one dimension key and only on a rare roll. The static feature() makes
 * the instance and feeds it to two holder-building calls, so the three public statics are null
 * until then. Each method_13151 call checks the dimension, loads the template once, rolls, tests
 * the block under the height against base_blocks and asks a condition procedure, in that order.
 * All choices draw from context.method_33654(), so the order of draws fixes the outcome for a
 * seed.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Smallruin1AdditionalGenerationConditionProcedure;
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

public class Smallruin1Feature extends class_3031<class_3111> {
    public static Smallruin1Feature FEATURE = null;

    public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
    public static class_6880<class_6796> PLACED_FEATURE = null;

    public static class_3031<?> feature() {
        FEATURE = new Smallruin1Feature();
        // CONFIGURED_FEATURE is read by the following assignment, so it has to be filled first; a
        // second feature() call overwrites all three statics.
        CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:smallruin_1", FEATURE,
                class_3037.field_13603);

        PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:smallruin_1", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
    private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
    /**
     * Six accepted blocks, including field_10102, which the four- and five-entry lists of similar
     * features leave out; the block below the height must be one of them.
     */
    private final List<class_2248> base_blocks;
    /**
     * Loaded on the first call past the dimension test and reused; a null lookup is retried on the
     * next call.
     */
    private class_3499 template = null;

    public Smallruin1Feature() {
        super(class_3111.field_24893);
        this.base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520,
                class_2246.field_10253, class_2246.field_10102, class_2246.field_10534);
    }

    public boolean method_13151(class_5821<class_3111> context) {
        if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
            return false;
        if (this.template == null) {
            this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "small_ruin1"));
        }
        if (this.template == null)
            return false;
        boolean anyPlaced = false;
        // If method_43048(n) returns 0 to n-1, the sum spans 1 to 1000000 and 189 values pass,
        // about 0.0189% of calls.
        if (context.method_33654().method_43048(1000000) + 1 <= 189) {
            // That reading leaves method_43048(1) only 0, so count is always 1.
            int count = context.method_33654().method_43048(1) + 1;
            for (int a = 0; a < count; a++) {
                int randX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
                int randZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
                // A returned height of 72 gives topY 71: y 71 is tested and spawnTo is at y 67.
                int topY = context.method_33652().method_8624(class_2902.class_2903.field_13195, randX, randZ) - 1;
                class_5281 world = context.method_33652();
                if (this.base_blocks.contains(world.method_8320(new class_2338(randX, topY, randZ)).method_26204())) {
                    class_2338 spawnTo = new class_2338(randX, topY - 4, randZ);
                    int x = spawnTo.method_10263();
                    int z = spawnTo.method_10260();
                    // The map carries world, x and z but no y; the rotation index uses
                    // method_43048(4) and the mirror index method_43048(2), so those enums must
                    // have at least 4 and 2 constants.
                    if (Smallruin1AdditionalGenerationConditionProcedure.execute(ImmutableMap.builder()
                            .put("world", world)
                            .put("x", x)
                            .put("z", z)
                            .build()))
                        if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo,
                                (new class_3492())
                                        .method_15125(class_2415.values()[context.method_33654().method_43048(2)])
                                        .method_15123(class_2470.values()[context.method_33654().method_43048(4)])
                                        .method_15112(context.method_33654())
                                        .method_16184(class_3793.field_16721)
                                        .method_15133(false),
                                context.method_33654(), 2))
                            anyPlaced = true;
                }
            }
        }
        // True only if a method_15172 call returned true; the early returns and failed checks all
        // give false.
        return anyPlaced;
    }
}
