// Stand-in for Minecraft's BlockClusterFeatureConfig, not the game.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final int field_227293_f_;

	/**
	 * This stub keeps only the provider, the placer and the tries, while Minecraft's config also
	 * carries spreads and block lists.
	 */
	private BlockClusterFeatureConfig(Builder builder) {
		this.field_227289_a_ = builder.stateProvider;
		this.field_227290_b_ = builder.blockPlacer;
		this.field_227293_f_ = builder.tries;
	}

	/** deserialize: the stand-in reads no serialised data. */
	public static <T> BlockClusterFeatureConfig func_227300_a_(Dynamic<T> data) {
		throw new UnsupportedOperationException("the stand-in reads no serialised feature configs");
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries = 64;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
