/*
 * Places the philips_ruins__fabric lost_desert_ruins template during feature generation, rarely
 * and at most once per call. feature() must be called first; it creates the instance and sets the
 * static holders in dependency order. method_13151 checks the dimension, loads the template lazily
 * and rolls a 200-in-a-million chance. It then tries one column inside the 16 by 16 area from the
 * origin. It places the template four blocks below the column's top block only when that block is
 * one of the two in base_blocks and the condition procedure returns true.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.LostdesertruinsAdditionalGenerationConditionProcedure;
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

public class LostdesertruinsFeature extends class_3031<class_3111> {
    /**
     * Null until feature() fills them.
     */
    public static LostdesertruinsFeature FEATURE = null;
    public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
    public static class_6880<class_6796> PLACED_FEATURE = null;

    /**
     * Each call replaces the instance and all holders. The configured entry is registered first
     * because the placed entry, built with an empty list, wraps it.
     */
    public static class_3031<?> feature() {
        FEATURE = new LostdesertruinsFeature();
        CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:lostdesertruins", FEATURE, class_3037.field_13603);
        PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:lostdesertruins", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    /**
     * All biomes pass, so the narrower filters are the dimension set and base_blocks.
     */
    public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
    /**
     * A one-key set; any other dimension ends the call with false.
     */
    private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
    /**
     * Only two accepted top blocks, so this template is tried on fewer surfaces than the others.
     */
    private final List<class_2248> base_blocks = List.of(class_2246.field_10534, class_2246.field_10102);
	/**
	 * Fetched once and cached. A null lookup returns false and is attempted again on the next
	 * call.
	 */
	private class_3499 template = null;

    public LostdesertruinsFeature() {
        super(class_3111.field_24893);
    }

    /**
     * True only if the placement call below returned true; all early returns are false.
     */
    public boolean method_13151(class_5821<class_3111> context) {
        if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
            return false;
        if (template == null)
            template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "lost_desert_ruins"));
        if (template == null)
            return false;
        boolean anyPlaced = false;
        // With method_43048(n) in 0..n-1, this succeeds for 200 of 1,000,000 draws, or 0.02%.
        if (context.method_33654().method_43048(1000000) + 1 <= 200) {
            // method_43048(1) always yields 0 here, so count is 1.
            int count = context.method_33654().method_43048(1) + 1;
            for (int a = 0; a < count; ++a) {
                // X and Z each get 0..15 added to the origin; for example, origin Z 16 gives 16 to
                // 31.
                int randX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
                int randZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
                // One below the height method_8624 reports, e.g. reported 66 tests Y 65.
                int topY = context.method_33652().method_8624(class_2902.class_2903.field_13195, randX, randZ) - 1;
                if (base_blocks.contains(context.method_33652().method_8320(new class_2338(randX, topY, randZ)).method_26204())) {
                    // The template origin is four below the tested block, so Y 65 gives Y 61.
                    class_2338 spawnTo = new class_2338(randX, topY - 4, randZ);
                    class_5281 world = context.method_33652();
                    int x = spawnTo.method_10263();
                    int z = spawnTo.method_10260();
                    // The procedure receives world, x and z, but not Y. A false result leaves this
                    // column empty.
                    if (LostdesertruinsAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build())) {
                        // Mirror is drawn from the first two constants and rotation from all
                        // four, all from the context random.
                        if (template.method_15172(context.method_33652(), spawnTo, spawnTo,
                                new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654())
                                        .method_16184(class_3793.field_16721).method_15133(false),
                                context.method_33654(), 2))
                            anyPlaced = true;
                    }
                }
            }
        }
        // Stays false when any gate rejected the spot.
        return anyPlaced;
    }
}
