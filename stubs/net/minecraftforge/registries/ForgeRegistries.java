// Stand-in for Forge's ForgeRegistries, not Forge; the vanilla sound events the mod names are the game's content.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ModDimension;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = new ForgeRegistry<>(ModDimension.class);
	static {
		// Only these sound events are filled in and the other registries start empty, whereas
		// Forge's registries hold every vanilla entry.
		for (String name : new String[]{"block.metal.step", "entity.player.hurt", "entity.husk.ambient", "entity.husk.hurt", "entity.ghast.death",
				"entity.ghast.scream", "entity.wither.death", "entity.skeleton.ambient", "entity.skeleton.step", "entity.skeleton.hurt",
				"entity.skeleton.death"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}
