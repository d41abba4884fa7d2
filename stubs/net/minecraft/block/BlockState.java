// Stand-in for Minecraft's BlockState, not the game: a block with property values.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;

	BlockState(Block block) {
		this(block, new HashMap<>());
	}

	private BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		Map<IProperty<?>, Comparable<?>> copy = new HashMap<>(values);
		// Any property is accepted here; Minecraft throws when the block lacks it.
		copy.put(property, value);
		return new BlockState(block, copy);
	}

	/** isSolidSide: full solid blocks are; air, plants, walls and fence gates are not. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction face) {
		// Ignores world, position and face; Minecraft tests the block's shape on that face.
		return block.func_149688_o(this).func_76220_a() && !(block instanceof WallBlock) && !(block instanceof FenceGateBlock);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(block, values);
	}
}
