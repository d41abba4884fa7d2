// Stand-in for Minecraft's WallBlock, not the game: its six properties, a post and no sides by default.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;

public class WallBlock extends Block {
	public static final BooleanProperty field_176256_a = new BooleanProperty();
	public static final BooleanProperty field_196409_a = new BooleanProperty();
	public static final BooleanProperty field_196411_b = new BooleanProperty();
	public static final BooleanProperty field_196413_c = new BooleanProperty();
	public static final BooleanProperty field_196414_y = new BooleanProperty();
	public static final BooleanProperty field_204514_u = new BooleanProperty();

	public WallBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176256_a, true).func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}
}
