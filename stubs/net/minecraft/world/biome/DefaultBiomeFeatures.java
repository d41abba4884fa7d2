// Stand-in for Minecraft's DefaultBiomeFeatures, not the game.
package net.minecraft.world.biome;

import net.minecraft.world.gen.feature.TreeFeatureConfig;

public class DefaultBiomeFeatures {
	public static final TreeFeatureConfig field_226826_u_ = new TreeFeatureConfig();
}
