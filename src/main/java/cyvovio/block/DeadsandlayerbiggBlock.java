/*
 * Registers a FlowerBlock subclass with its item, a client-only render layer, and a
 * world-generation feature added at common setup. A single anonymous DefaultFlowersFeature is
 * configured for two named biomes. Generation calls func_212245_a, which casts the config and
 * hands it to place. place rejects any world whose dimension type is not
 * ThedeadseadimensionDimension.type, and otherwise defers to the library's placement. The block
 * accepts every use-context check and reports the Plains plant type.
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
public class DeadsandlayerbiggBlock extends CyvoVioModElements.ModElement {
	/**
	 * Null until Forge injects the registered block. The render setup, the feature and the item
	 * supplier all assume injection has already happened.
	 */
	@ObjectHolder("cazfps_the_dead_sea:deadsandlayerbigg")
	public static final Block block = null;
	public DeadsandlayerbiggBlock(CyvoVioModElements instance) {
		super(instance, 5);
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
		// Client-only, per the OnlyIn annotation. The dedicated server skips this render-layer
		// setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		DefaultFlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig config) {
				return block.func_176223_P();
			}
			// Dimension gate: a world whose dimension type is not the same object as
			// ThedeadseadimensionDimension.type gets false and no clusters, even inside the
			// matching biomes.
			public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == ThedeadseadimensionDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Goes to the superclass's func_212245_a rather than this class's override, which
				// would otherwise call place again without end.
				return super.func_212245_a(world, generator, random, pos, config);
			}
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
				// The generator enters here. Casting the general config throws ClassCastException
				// when it is not a BlockClusterFeatureConfig.
				return this.place(world, generator, random, pos, (BlockClusterFeatureConfig) config);
			}
		};
		// Scans all registered biomes. Only the two keys checked below pass, and the rest are
		// skipped by continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cazfps_the_dead_sea:thedeadgarden")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cazfps_the_dead_sea:streetofashs")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Attaches the shared feature at the vegetal decoration stage. Its cluster config
			// places this block's default state with a SimpleBlockPlacer, and its placement uses a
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
			setRegistryName("deadsandlayerbigg");
		}
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Returns true for every state and use context.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot-table drops when there are any. Only an empty list reaches the
			// fallback stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Always reports Plains, regardless of world or position. Forge plant checks read this
			// value.
			return PlantType.Plains;
		}
	}
}
