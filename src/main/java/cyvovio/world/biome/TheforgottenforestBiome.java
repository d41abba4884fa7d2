/*
 * Registers the forest one of these custom biomes: initElements adds a factory to elements.biomes,
 * and Forge injects the built biome into the static holder by its id. The surface is dead grass
 * over dead dirt and the biome keeps rain. Besides the three structure features shared with the
 * other biomes, it adds a vegetal decoration at frequency 8. Its three client colour getters
 * return constants, and init does nothing.
 */
package cyvovio.world.biome;

import cyvovio.CyvoVioModElements;
import cyvovio.block.DeaddirtBlock;
import cyvovio.block.DeadgrassblockBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CyvoVioModElements.ModElement.Tag
public class TheforgottenforestBiome extends CyvoVioModElements.ModElement {
	/**
	 * Remains null until registration injects the biome with this id; changing either this string
	 * or the registry name breaks the link.
	 */
	@ObjectHolder("cazfps_the_dead_sea:theforgottenforest")
	public static final CustomBiome biome = null;

	public TheforgottenforestBiome(CyvoVioModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		// The constructor reads DeadgrassblockBlock.block and DeaddirtBlock.block, so the lambda
		// must not be invoked before those fields are set.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Dead grass forms the top layer, with dead dirt as the filler and the underwater
			// layer.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0f).func_205420_b(0f).func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-16753637).func_205413_b(-16753637).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(DeadgrassblockBlock.block.func_176223_P(), DeaddirtBlock.block.func_176223_P(), DeaddirtBlock.block.func_176223_P())));
			setRegistryName("theforgottenforest");
			this.func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
			this.func_226711_a_(Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			// Same decoration as the streets-of-ashes biome, but with a frequency of 8 instead of
			// 10.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(8))));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double x, double z) {
			// The position arguments are unused, so this colour never varies inside the biome.
			return -11969201;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -11969201;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -16777216;
		}
	}
}
