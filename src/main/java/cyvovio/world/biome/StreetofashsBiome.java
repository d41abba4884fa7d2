/*
 * Registers one custom biome: initElements adds a factory to the shared elements.biomes list, and
 * after registration Forge injects the built biome into the static holder. The biome covers its
 * surface with the path block over dead stone, adds three structure features and one vegetal
 * decoration, and returns constants from three client colour getters; init does nothing.
 */
package cyvovio.world.biome;

import cyvovio.CyvoVioModElements;
import cyvovio.block.DeadstoneBlock;
import cyvovio.block.PathblockBlock;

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
public class StreetofashsBiome extends CyvoVioModElements.ModElement {
	/**
	 * Stays null until the registry injects the object with this id, so the registry name set in
	 * the constructor must stay in step with the string.
	 */
	@ObjectHolder("cazfps_the_dead_sea:streetofashs")
	public static final CustomBiome biome = null;

	public StreetofashsBiome(CyvoVioModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// The lambda defers construction; the constructor reads PathblockBlock.block and
		// DeadstoneBlock.block, so it must not run before those fields are set.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config puts the path block on top and dead stone both beneath it and
			// under water.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(-0.1f).func_205420_b(0f).func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-12957117).func_205413_b(-12957117).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(PathblockBlock.block.func_176223_P(), DeadstoneBlock.block.func_176223_P(), DeadstoneBlock.block.func_176223_P())));
			setRegistryName("streetofashs");
			this.func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
			// 0.004 is the mineshaft probability, using the normal variant.
			this.func_226711_a_(Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
			// FrequencyConfig(10) sets the placement count for this decoration; the forgotten
			// forest biome uses 8 for the same feature.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(10))));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double x, double z) {
			// x and z are ignored, so this colour is the same at every position.
			return -12696769;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -12696769;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -6387336;
		}
	}
}
