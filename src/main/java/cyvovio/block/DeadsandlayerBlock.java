/*
 * Registers a FlowerBlock subclass and its item, gives the block a client render layer, and at
 * common setup adds a cluster feature that scatters it during world generation. One anonymous
 * DefaultFlowersFeature is shared by two named biomes. The generator's call enters func_212245_a,
 * which casts the config and forwards it to place. There a dimension check stops placement outside
 * ThedeadseadimensionDimension before the library's own placement runs. The block passes every
 * use-context check and reports the Plains plant type.
 */
package cyvovio.block;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;
import cyvovio.world.dimension.ThedeadseadimensionDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CyvoVioModElements.ModElement.Tag
public class DeadsandlayerBlock extends CyvoVioModElements.ModElement {
	/**
	 * Filled by Forge after block registration. clientLoad, init and the feature all read it, so
	 * each relies on that having happened first.
	 */
	@ObjectHolder("cazfps_the_dead_sea:deadsandlayer")
	public static final Block block = null;
	public DeadsandlayerBlock(CyvoVioModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, as the OnlyIn annotation restricts it. The server never sets a
		// render layer.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		DefaultFlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig config) {
				return block.func_176223_P();
			}
			// The feature places nothing unless the world's dimension type is the very same object
			// as ThedeadseadimensionDimension.type. The two biomes below therefore get no clusters
			// in any other dimension.
			public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == ThedeadseadimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Calls the superclass's func_212245_a, not this class's override, which avoids
				// looping back into place.
				return super.func_212245_a(world, generator, random, pos, config);
			}
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
				// This is the entry point the generator calls. The cast throws ClassCastException
				// if a config of another type is passed.
				return this.place(world, generator, random, pos, (BlockClusterFeatureConfig) config);
			}
		};
		// Every registered biome is checked, but only the two keys below receive the feature. Both
		// get a configured copy of the same flowerFeature instance.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cazfps_the_dead_sea:thedeadgarden")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cazfps_the_dead_sea:streetofashs")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the feature at the vegetal decoration stage. Its cluster config places only
			// this block's default state through a SimpleBlockPlacer, and its placement wraps a
			// FrequencyConfig of 40.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					flowerFeature
							.func_225566_b_(new BlockClusterFeatureConfig.Builder(
									new SimpleBlockStateProvider(block.func_176223_P()),
									new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(40))));
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185855_h).func_200948_a(0.2f, 2f)
							.func_200951_a(0));
			setRegistryName("deadsandlayer");
		}
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Returns true for every state and use context.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot-table drops are returned as they are. Otherwise the fallback stack
			// below is used.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports Plains for every world and position. Forge plant checks on the block below
			// read this value.
			return PlantType.Plains;
		}
	}
}
