// Stand-in for Minecraft's Fluid, not the game.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
	private final int tickRate;
	private final IFluidState defaultState = () -> this;

	Fluid(int tickRate) {
		this.tickRate = tickRate;
	}

	public IFluidState func_207188_f() {
		return defaultState;
	}

	/**
	 * The world is ignored, but the game's lava rate depends on it.
	 */
	public int func_205569_a(IWorldReader world) {
		return tickRate;
	}
}
