// Stand-in for Minecraft's FallingBlock, not the game.
package net.minecraft.block;

/**
 * These blocks never fall, unlike Minecraft's, which drop when unsupported.
 */
public class FallingBlock extends Block {
	public FallingBlock(Block.Properties properties) {
		super(properties);
	}
}
