// Stand-in for Minecraft's FenceGateBlock, not the game.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class FenceGateBlock extends Block {
	public static final DirectionProperty field_185512_D = new DirectionProperty();

	public FenceGateBlock(Block.Properties properties) {
		super(properties);
		// Only facing is set; Minecraft's gate has three more properties.
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH));
	}

	/** isParallel: the gate runs along the face's axis, across its facing; a gate set in a line of walls joins them at its two sides. */
	public static boolean func_220253_a(BlockState state, Direction face) {
		return face.func_176740_k() != Direction.Axis.Y && state.func_177229_b(field_185512_D).func_176740_k() != face.func_176740_k();
	}
}
