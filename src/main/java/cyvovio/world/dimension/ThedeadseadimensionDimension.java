/*
 * The ModDimension entry is registered on the mod bus. Its holder is then used on the Forge bus,
 * on each dimension event, to register the dimension type once and store it in a static field.
 * Each world of that type gets a CustomDimension. Its generator is the overworld one fed by a
 * provider that tiles the world with the mod's three biomes, read from the biome classes' static
 * fields.
 */
package cyvovio.world.dimension;

import cyvovio.CyvoVioModElements;
import cyvovio.world.biome.StreetofashsBiome;
import cyvovio.world.biome.ThedeadgardenBiome;
import cyvovio.world.biome.TheforgottenforestBiome;

import com.google.common.collect.ImmutableSet;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The dead sea dimension: an overworld-style generator over the mod's three biomes.
 */
@CyvoVioModElements.ModElement.Tag
public class ThedeadseadimensionDimension extends CyvoVioModElements.ModElement {
	/**
	 * Filled after ModDimension registration. The dimension event reads it, so that event must
	 * come after registration.
	 */
	@ObjectHolder("cazfps_the_dead_sea:thedeadseadimension")
	public static final ModDimension dimension = null;
	/**
	 * Set once the host's dimensions are registered (each server start); null before.
	 */
	public static DimensionType type = null;
	public ThedeadseadimensionDimension(CyvoVioModElements instance) {
		super(instance, 65);
		// The mod bus carries the ModDimension registration, the Forge bus the dimension event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		// The name matches the holder's id, so the holder above is filled from this entry.
		event.getRegistry().register(new CustomModDimension().setRegistryName("thedeadseadimension"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when no type of that name exists yet, so a repeated event does not
		// register it twice. Extra data is null and the last argument is true.
		if (DimensionType.func_193417_a(new ResourceLocation("cazfps_the_dead_sea:thedeadseadimension")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("cazfps_the_dead_sea:thedeadseadimension"), dimension, null, true);
		}
		// Read back in both branches, so type is set whether the dimension was just registered or
		// already known.
		type = DimensionType.func_193417_a(new ResourceLocation("cazfps_the_dead_sea:thedeadseadimension"));
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			// Each world of this type gets a new CustomDimension.
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0.5f);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// A fresh provider and settings object are built on every call. The provider reads the
			// biome holders, so biomes must be registered first.
			return new OverworldChunkGenerator(field_76579_a, new BiomeProviderCustom(), new OverworldGenSettings());
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		// Held as Biome: the biomes' own CustomBiome classes are package-private.
		private final Biome[] biomes;
		public BiomeProviderCustom() {
			// The set goes to the base provider. The array keeps a fixed order for indexed lookup:
			// 0 garden, 1 streets, 2 forest.
			super(ImmutableSet.<Biome>of(ThedeadgardenBiome.biome, StreetofashsBiome.biome, TheforgottenforestBiome.biome));
			biomes = new Biome[]{ThedeadgardenBiome.biome, StreetofashsBiome.biome, TheforgottenforestBiome.biome};
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// Coordinates are quarter-chunk; >> 4 gives 64-block areas, cycling through the three.
			return biomes[Math.floorMod((x >> 4) + (z >> 4), biomes.length)];
		}
	}
}
