/*
 * Registers a second custom biome the same way: initElements queues a factory in elements.biomes,
 * and Forge fills the static holder after registration. It differs in using RainType.NONE, passing
 * "desert" to the builder and topping the surface with dead sand; it adds the same three structure
 * features but no vegetal decoration, and init is empty.
 */
package cyvovio.world.biome;

import cyvovio.CyvoVioModElements;
import cyvovio.block.DeadsandBlock;
import cyvovio.block.DeadstoneBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CyvoVioModElements.ModElement.Tag
public class ThedeadgardenBiome extends CyvoVioModElements.ModElement {
	/**
	 * Null until Forge injects the registered biome; this id must match the registry name set in
	 * the constructor.
	 */
	@ObjectHolder("cazfps_the_dead_sea:thedeadgarden")
	public static final CustomBiome biome = null;

	public ThedeadgardenBiome(CyvoVioModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// Deferred so that DeadsandBlock.block and DeadstoneBlock.block are read only when the
		// factory runs, which must come after those fields are set.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Dead sand forms the top layer, with dead stone as the filler and the underwater
			// layer.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(-0.1f).func_205420_b(0f).func_205414_c(1.6f).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-10073815).func_205413_b(-10073815).func_205418_a("desert")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(DeadsandBlock.block.func_176223_P(), DeadstoneBlock.block.func_176223_P(), DeadstoneBlock.block.func_176223_P())));
			setRegistryName("thedeadgarden");
			this.func_226711_a_(Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
			// Uses the same 0.004 mineshaft probability as the other two biomes.
			this.func_226711_a_(Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)));
			this.func_226711_a_(Feature.field_214536_b.func_225566_b_(IFeatureConfig.field_202429_e));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double x, double z) {
			// Coordinates are ignored, giving one colour throughout the biome.
			return -12371666;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -12371666;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -16777216;
		}
	}
}
