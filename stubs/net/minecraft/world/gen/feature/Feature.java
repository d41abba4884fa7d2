// Stand-in for Minecraft's Feature, not the game: the vanilla features the mod names generate nothing here.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.Structure;

public class Feature<FC extends IFeatureConfig> {
	public static final Structure<NoFeatureConfig> field_202335_m = new Structure<>();
	public static final Structure<MineshaftConfig> field_202329_g = new MineshaftStructure();
	public static final Structure<NoFeatureConfig> field_214536_b = new Structure<>();
	public static final Feature<TreeFeatureConfig> field_227248_z_ = new Feature<>();

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config, null);
	}

	/**
	 * This stub returns false and places nothing, while in Minecraft each feature places its own
	 * blocks.
	 */
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, IFeatureConfig config) {
		return false;
	}
}
