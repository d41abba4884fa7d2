// Stand-in for Minecraft's IFluidState, not the game.
package net.minecraft.fluid;

public interface IFluidState {
	Fluid func_206886_c();
}
