/*
 * Checks the mod's three biomes, its dimension, the two sand-layer blocks and deadwalker spawning,
 * all read from Forge registries under cazfps_the_dead_sea after ModLoader starts the game once.
 * flowers() picks a biome's vegetal-decoration features whose config is a
 * BlockClusterFeatureConfig, and count() tallies one block over a box around POS. The feature
 * tests place those clusters and then count what landed. Tests that need the dimension take its
 * world from the shared server; the others build a plain overworld ServerWorld, where the features
 * must not place.
 */
package cyvovio.world;

import static org.junit.jupiter.api.Assertions.*;

import cyvovio.block.*;
import cyvovio.entity.DeadwalkerEntity;
import cyvovio.world.dimension.ThedeadseadimensionDimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class WorldTest {
	static final String[] BIOMES = {"thedeadgarden", "streetofashs", "theforgottenforest"};
	static final BlockPos POS = new BlockPos(0, 64, 0);
	static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		server = ModLoader.load();
	}

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("cazfps_the_dead_sea", name));
	}

	/**
	 * Any cluster-configured feature passes the filter, so the counts expected below (two, two,
	 * none) cover every such feature in a biome.
	 */
	static List<ConfiguredFeature<?, ?>> flowers(Biome biome) {
		return biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.filter(feature -> feature.field_222738_b instanceof BlockClusterFeatureConfig).toList();
	}

	/**
	 * Covers x and z from -8 to 8 and y from 60 to 68 around POS (0, 64, 0): 17 × 9 × 17 = 2601
	 * positions.
	 */
	static int count(World world, Block block) {
		int n = 0;
		for (int x = -8; x <= 8; x++)
			for (int y = 60; y <= 68; y++)
				for (int z = -8; z <= 8; z++)
					n += world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block ? 1 : 0;
		return n;
	}

	@Test
	void sandLayersAreCutoutReplaceablePlainsPlantsAndGrowInTheDeadSea() {
		World world = server.func_71218_a(ThedeadseadimensionDimension.type);
		for (Block layer : new Block[]{DeadsandlayerBlock.block, DeadsandlayerbiggBlock.block}) {
			assertTrue(RenderTypeLookup.canRenderInLayer(layer.func_176223_P(), RenderType.func_228643_e_()));
			assertTrue(layer.func_196253_a(layer.func_176223_P(), new BlockItemUseContext(world, POS)));
			ItemStack drop = layer.func_220076_a(layer.func_176223_P(), null).get(0);
			assertSame(layer, ((BlockItem) drop.func_77973_b()).func_179223_d());
			assertEquals(0, drop.func_190916_E());
			assertEquals(PlantType.Plains, ((IPlantable) layer).getPlantType(world, POS));
		}
		// A fixed seed makes placement repeat from run to run; every cluster feature placed at POS
		// in the dimension must report success, and both layer blocks must then appear in the box.
		Random random = new Random(1);
		for (ConfiguredFeature<?, ?> flower : flowers(biome("thedeadgarden")))
			assertTrue(flower.func_222734_a(world, null, random, POS));
		assertTrue(count(world, DeadsandlayerBlock.block) > 0 && count(world, DeadsandlayerbiggBlock.block) > 0);
	}

	@Test
	void sandLayerFeatureOnlyInTwoBiomesAndOnlyInTheDeadSea() {
		World other = new ServerWorld(server, DimensionType.field_223227_a_);
		for (String name : BIOMES) {
			List<ConfiguredFeature<?, ?>> flowers = flowers(biome(name));
			// Two cluster features each in the dead garden and the street, none in the forgotten
			// forest, and none may place in the overworld.
			assertEquals(name.equals("theforgottenforest") ? 0 : 2, flowers.size(), name);
			for (ConfiguredFeature<?, ?> flower : flowers)
				assertFalse(flower.func_222734_a(other, null, new Random(1), POS));
		}
		// The failed placements leave no layer block in the overworld box either.
		assertEquals(0, count(other, DeadsandlayerBlock.block) + count(other, DeadsandlayerbiggBlock.block));
	}

	@Test
	void biomesKeepTheirValuesSurfacesStructuresAndTrees() {
		Object[][] rows = {
				{"thedeadgarden", 0f, -0.1f, 1.6f, Biome.RainType.NONE, -10073815, "desert", DeadsandBlock.block, DeadstoneBlock.block, -12371666,
						-16777216, 0},
				{"streetofashs", 0.5f, -0.1f, 0.5f, Biome.RainType.RAIN, -12957117, null, PathblockBlock.block, DeadstoneBlock.block, -12696769,
						-6387336, 10},
				{"theforgottenforest", 0.5f, 0f, 0.5f, Biome.RainType.RAIN, -16753637, null, DeadgrassblockBlock.block, DeaddirtBlock.block,
						-11969201, -16777216, 8}};
		for (Object[] row : rows) {
			Biome b = biome((String) row[0]);
			int trees = 0;
			for (ConfiguredFeature<?, ?> f : b.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION)) {
				// Adds up the frequency counts of every vegetal feature with this feature and
				// config, so two such entries of 4 and 4 give 8; the rows expect 0, 10 and 8.
				if (f.field_222737_a == Feature.field_227248_z_ && f.field_222738_b == DefaultBiomeFeatures.field_226826_u_)
					trees += ((FrequencyConfig) f.placement.field_215097_b).field_202476_a;
			}
			// The whole row is compared as one list, so a failure shows every value of the biome
			// at once, with name, downfall, depth, temperature, rain, water colour, parent, top
			// and under blocks, two colours and trees in that order.
			assertEquals(Arrays.asList(row), Arrays.asList(row[0], b.getDownfall(), b.getDepth(), b.getDefaultTemperature(), b.getPrecipitation(),
					b.getWaterColor(), b.getParent(), b.getSurfaceBuilderConfig().getTop().func_177230_c(),
					b.getSurfaceBuilderConfig().getUnder().func_177230_c(), b.func_225528_a_(0, 0), b.func_225529_c_(), trees));
			// Every biome must also have scale 0, category NONE and a water fog colour equal to
			// its water colour.
			assertEquals(List.of(0f, Biome.Category.NONE, b.getWaterColor(), b.func_225527_a_()), List.of(b.getScale(), b.getCategory(),
					b.getWaterFogColor(), b.func_225528_a_(0, 0)));
			MineshaftConfig mineshaft = (MineshaftConfig) b.getStructureConfig(Feature.field_202329_g);
			assertEquals(Arrays.asList(0.004, MineshaftStructure.Type.NORMAL), Arrays.asList(mineshaft.field_202439_a, mineshaft.field_202440_b));
			assertSame(IFeatureConfig.field_202429_e, b.getStructureConfig(Feature.field_202335_m));
			assertSame(IFeatureConfig.field_202429_e, b.getStructureConfig(Feature.field_214536_b));
		}
	}

	@Test
	void deadSeaDimensionIsRegisteredOnceAndMadeOfTheThreeBiomes() {
		ResourceLocation name = new ResourceLocation("cazfps_the_dead_sea:thedeadseadimension");
		DimensionType type = ThedeadseadimensionDimension.type;
		assertNotNull(type);
		assertSame(type, DimensionType.func_193417_a(name));
		DimensionManager.fireRegister(); // a second server start keeps the registered type
		assertSame(type, DimensionType.func_193417_a(name));
		assertSame(type, ThedeadseadimensionDimension.type);
		BiomeProvider provider = server.func_71218_a(type).func_201675_m().func_186060_c().func_202090_b();
		Set<Biome> seen = new HashSet<>();
		// Samples x = 0, 16, 32 and 48 at z = 0; those four points must show all three biomes and
		// nothing else.
		for (int x = 0; x < 64; x += 16)
			seen.add(provider.func_225526_b_(x, 0, 0));
		assertEquals(Set.of(biome(BIOMES[0]), biome(BIOMES[1]), biome(BIOMES[2])), seen);
	}

	@Test
	void deadwalkerSpawnsInStreetOfAshesOnGroundAndInDungeons() {
		for (String name : BIOMES) {
			List<Integer> entry = new ArrayList<>();
			for (Biome.SpawnListEntry e : biome(name).func_76747_a(EntityClassification.MONSTER))
				if (e.field_200702_b == DeadwalkerEntity.entity)
					entry.addAll(List.of(e.field_76292_a, e.field_76301_c, e.field_76299_d));
			assertEquals(name.equals("streetofashs") ? List.of(10, 1, 2) : List.of(), entry, name);
		}
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(DeadwalkerEntity.entity));
		// Adding weight 0 leaves the entry as it is and returns its current weight, so this reads
		// the deadwalker's dungeon weight, expected 180.
		assertEquals(180f, DungeonHooks.addDungeonMob(DeadwalkerEntity.entity, 0));
	}
}
