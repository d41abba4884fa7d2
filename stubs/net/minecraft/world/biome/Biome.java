// Stand-in for Minecraft's Biome, not the game: keeps its builder's values, features by stage, structures and spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	private final Biome.Builder builder;
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<Structure<?>, IFeatureConfig> structures = new HashMap<>();
	private final Map<EntityClassification, List<Biome.SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);

	/**
	 * Accepts a builder with unset values, which read back as zero or null; the game's constructor
	 * throws when a required value is missing.
	 */
	protected Biome(Biome.Builder builder) {
		this.builder = builder;
	}

	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		func_203607_a(stage).add(feature);
	}

	public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
		return features.computeIfAbsent(stage, s -> new ArrayList<>());
	}

	public <C extends IFeatureConfig> void func_226711_a_(ConfiguredFeature<C, ? extends Structure<C>> structure) {
		structures.put(structure.field_222737_a, structure.field_222738_b);
	}

	public IFeatureConfig getStructureConfig(Structure<?> structure) {
		return structures.get(structure);
	}

	public List<Biome.SpawnListEntry> func_76747_a(EntityClassification classification) {
		return spawns.computeIfAbsent(classification, c -> new ArrayList<>());
	}

	public float getDownfall() {
		return builder.downfall;
	}

	public float getDepth() {
		return builder.depth;
	}

	public float getScale() {
		return builder.scale;
	}

	public float getDefaultTemperature() {
		return builder.temperature;
	}

	public Biome.RainType getPrecipitation() {
		return builder.precipitation;
	}

	public Biome.Category getCategory() {
		return builder.category;
	}

	public int getWaterColor() {
		return builder.waterColor;
	}

	public int getWaterFogColor() {
		return builder.waterFogColor;
	}

	public String getParent() {
		return builder.parent;
	}

	public SurfaceBuilderConfig getSurfaceBuilderConfig() {
		return builder.surfaceConfig;
	}

	/**
	 * Always zero; the game derives grass colour from temperature and downfall.
	 */
	public int func_225528_a_(double x, double z) {
		return 0;
	}

	/**
	 * Foliage colour is likewise fixed at zero.
	 */
	public int func_225527_a_() {
		return 0;
	}

	/**
	 * Sky colour is fixed at zero; the game derives it from temperature.
	 */
	public int func_225529_c_() {
		return 0;
	}

	public static class Builder {
		private float downfall, depth, scale, temperature;
		private Biome.RainType precipitation;
		private Biome.Category category;
		private int waterColor, waterFogColor;
		private String parent;
		private SurfaceBuilderConfig surfaceConfig;

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205415_a(Biome.RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Biome.Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205412_a(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}

		public Builder func_205413_b(int waterFogColor) {
			this.waterFogColor = waterFogColor;
			return this;
		}

		public Builder func_205418_a(String parent) {
			this.parent = parent;
			return this;
		}

		/**
		 * The surface builder is dropped and only its config is kept, unlike the game.
		 */
		public Builder func_222351_a(SurfaceBuilder<SurfaceBuilderConfig> surfaceBuilder, SurfaceBuilderConfig config) {
			this.surfaceConfig = config;
			return this;
		}
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM
	}

	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76292_a;
		public final int field_76301_c;
		public final int field_76299_d;

		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = type;
			this.field_76292_a = weight;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}
}
