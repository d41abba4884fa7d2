// Stand-in for Minecraft's BlockItemUseContext, not the game: the world and position a block is placed at.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final BlockPos pos;

	public BlockItemUseContext(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World func_195991_k() {
		return world;
	}

	public BlockPos func_195995_a() {
		return pos;
	}
}
