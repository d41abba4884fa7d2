// Stand-in for Minecraft's SurfaceBuilderConfig, not the game.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig {
	private final BlockState top, under;

	/**
	 * underWater is dropped in this stub, while Minecraft keeps it.
	 */
	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
		this.top = top;
		this.under = under;
	}

	public BlockState getTop() {
		return top;
	}

	public BlockState getUnder() {
		return under;
	}
}
