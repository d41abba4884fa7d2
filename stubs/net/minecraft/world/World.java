// Stand-in for Minecraft's World, not the game: block and fluid states by position (air and no fluid by default),
// its entities, pending fluid ticks, the sounds played in it, and its dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
	public final Random field_73012_v = new Random();
	public final Dimension field_73011_w;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, IFluidState> fluids = new HashMap<>();
	private final Set<List<Object>> pendingFluidTicks = new HashSet<>();

	public World(DimensionType type) {
		this.field_73011_w = type.create(this);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public IFluidState func_204610_c(BlockPos pos) {
		return fluids.getOrDefault(pos, Fluids.field_204541_a.func_207188_f());
	}

	/**
	 * Fluids are stored apart from blocks; in the game, a position's fluid comes from its block
	 * state.
	 */
	public void setFluidState(BlockPos pos, IFluidState state) {
		fluids.put(pos, state);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		// Only plain air counts; the game also counts cave air and void air.
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, and this returns true even when the state is unchanged, unlike the
		// game.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public Dimension func_201675_m() {
		return field_73011_w;
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return new ITickList<Fluid>() {
			@Override
			public boolean func_205359_a(BlockPos pos, Fluid fluid) {
				return pendingFluidTicks.contains(List.of(pos, fluid));
			}

			@Override
			public void func_205360_a(BlockPos pos, Fluid fluid, int delay) {
				// The delay is ignored: the tick is recorded but never runs, unlike the game.
				pendingFluidTicks.add(List.of(pos, fluid));
			}
		};
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(sound);
	}
}
