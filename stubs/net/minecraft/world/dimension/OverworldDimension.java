// Stand-in for Minecraft's OverworldDimension, not the game: the stand-in generates no overworld terrain.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0.0F);
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		throw new UnsupportedOperationException("the stand-in generates no overworld terrain");
	}
}
