// Stand-in for Minecraft's Structure, not the game.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class Structure<C extends IFeatureConfig> extends Feature<C> {
	@Override
	public ConfiguredFeature<C, Structure<C>> func_225566_b_(C config) {
		return new ConfiguredFeature<>(this, config, null);
	}
}
