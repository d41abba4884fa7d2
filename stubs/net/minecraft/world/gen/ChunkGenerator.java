// Stand-in for Minecraft's ChunkGenerator, not the game: it keeps the biome provider its terrain is made of.
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public abstract class ChunkGenerator<C extends GenerationSettings> {
	protected final IWorld field_222540_a;
	protected final BiomeProvider field_222542_c;

	/**
	 * settings is dropped, unlike the game.
	 */
	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.field_222540_a = world;
		this.field_222542_c = biomeProvider;
	}

	public BiomeProvider func_202090_b() {
		return field_222542_c;
	}
}
