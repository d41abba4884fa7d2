/*
 * Tests the mod's building blocks and its steel wall in a game that load() starts once through
 * ModLoader, with each case building its own ServerWorld. SIDES, LINKS and STEP are parallel
 * arrays in the order north, east, south, west, so next(i) is the neighbour of POS on side i and
 * LINKS[i] is the wall's link for that side. place() asks the wall for the state it takes at POS
 * from the blocks around it. The wall tests compare that result, and the state returned when one
 * neighbour changes, with a default state that has the expected sides set.
 */
package cyvovio.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.ModLoader;

class BlocksTest {
	static final Direction[] SIDES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
	static final BooleanProperty[] LINKS = {WallBlock.field_196409_a, WallBlock.field_196411_b, WallBlock.field_196413_c, WallBlock.field_196414_y};
	/**
	 * Each pair is {dx, dz}: north is z - 1 and east is x + 1, so STEP[0] turns POS (0, 64, 0)
	 * into (0, 64, -1).
	 */
	static final int[][] STEP = {{0, -1}, {1, 0}, {0, 1}, {-1, 0}};
	static final BlockPos POS = new BlockPos(0, 64, 0);
	static final FenceGateBlock GATE = new FenceGateBlock(Block.Properties.func_200945_a(Material.field_151573_f));
	static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		server = ModLoader.load();
	}

	static ServerWorld world() {
		return new ServerWorld(server, DimensionType.field_223227_a_);
	}

	static BlockPos next(int side) {
		return POS.func_177982_a(STEP[side][0], 0, STEP[side][1]);
	}

	/**
	 * The use context carries world, so the neighbours around POS must be set before this call for
	 * them to count.
	 */
	static BlockState place(ServerWorld world) {
		return SteelwallBlock.block.func_196258_a(new BlockItemUseContext(world, POS));
	}

	static BlockState gate(Direction facing) {
		return GATE.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, facing);
	}

	@Test
	void buildingBlocksDropThemselvesAndDeadGroundSustainsAnyPlant() {
		for (Block block : new Block[]{DeadgrassblockBlock.block, DeadsandBlock.block, DeadstoneBlock.block, DeadstonebrickBlock.block,
				DeaddirtBlock.block, PathblockBlock.block}) {
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), null);
			assertEquals(1, drops.size());
			assertSame(block, ((BlockItem) drops.get(0).func_77973_b()).func_179223_d());
			assertEquals(1, drops.get(0).func_190916_E());
		}
		// A Nether plant, so a true result from both grounds shows they take a plant whatever its
		// type; the Block they extend refuses every plant.
		IPlantable plant = (world, pos) -> PlantType.Nether;
		for (Block ground : new Block[]{DeadgrassblockBlock.block, DeadsandBlock.block})
			assertTrue(ground.canSustainPlant(ground.func_176223_P(), world(), POS, Direction.UP, plant));
		assertTrue(DeadsandBlock.block instanceof FallingBlock);
	}

	@Test
	void steelWallPlacesFromItsNeighboursAndUpdatesOneSide() {
		ServerWorld world = world();
		world.func_180501_a(next(0), SteelwallBlock.block.func_176223_P(), 3);
		world.func_180501_a(next(1), gate(Direction.NORTH), 3);
		world.func_180501_a(next(2), DeadstoneBlock.block.func_176223_P(), 3);
		world.setFluidState(POS, Fluids.field_204546_a.func_207188_f());
		BlockState state = place(world);
		BlockState expected = SteelwallBlock.block.func_176223_P().func_206870_a(LINKS[0], true).func_206870_a(LINKS[1], true)
				.func_206870_a(LINKS[2], true).func_206870_a(WallBlock.field_204514_u, true);
		assertEquals(expected, state);
		// the north neighbour goes unnoticed: only the changed west side is recomputed
		world.func_180501_a(next(0), Blocks.field_150350_a.func_176223_P(), 3);
		BlockState stone = DeadstoneBlock.block.func_176223_P();
		world.func_180501_a(next(3), stone, 3);
		// Passing the earlier state rather than a fresh default is what keeps the north, east and
		// south links and the water flag; only LINKS[3] changes.
		assertEquals(expected.func_206870_a(LINKS[3], true), SteelwallBlock.block.func_196271_a(state, Direction.WEST, stone, world, POS, next(3)));
		// The waterlogged wall must leave water queued in the fluid tick list at POS, while the
		// dry cases in the next test expect none.
		assertTrue(world.func_205219_F_().func_205359_a(POS, Fluids.field_204546_a));
	}

	@Test
	void wallLinksToWallsGatesAcrossItAndSolidFaces() {
		for (int i = 0; i < 4; i++) {
			// A gate links only when it faces across the side: for north and south (Z axis) an
			// east-facing gate, for east and west a north-facing one. gate(SIDES[i]) faces along
			// the side and must not link.
			Direction across = SIDES[i].func_176740_k() == Direction.Axis.Z ? Direction.EAST : Direction.NORTH;
			BlockState[] neighbours = {SteelwallBlock.block.func_176223_P(), gate(across), gate(SIDES[i]), DeadstoneBlock.block.func_176223_P(),
					Blocks.field_150350_a.func_176223_P()};
			boolean[] links = {true, true, false, true, false};
			for (int n = 0; n < neighbours.length; n++) {
				ServerWorld world = world();
				world.func_180501_a(next(i), neighbours[n], 3);
				BlockState expected = SteelwallBlock.block.func_176223_P().func_206870_a(LINKS[i], links[n]);
				assertEquals(expected, place(world));
				assertEquals(expected, SteelwallBlock.block.func_196271_a(SteelwallBlock.block.func_176223_P(), SIDES[i], neighbours[n], world, POS,
						next(i)));
				assertFalse(world.func_205219_F_().func_205359_a(POS, Fluids.field_204546_a));
			}
		}
	}

	@Test
	void wallDropsItsPostOnlyOnAStraightRunWithNothingAbove() {
		// the linked sides, U for a block above, then + when the post stays
		for (String c : new String[]{"NS-", "EW-", "NSU+", "NES+", "NEW+", "NESW+", "NE+", "+"}) {
			ServerWorld world = world();
			BlockState stored = SteelwallBlock.block.func_176223_P();
			for (int i = 0; i < 4; i++) {
				boolean linked = c.indexOf("NESW".charAt(i)) >= 0;
				if (linked)
					world.func_180501_a(next(i), SteelwallBlock.block.func_176223_P(), 3);
				stored = stored.func_206870_a(LINKS[i], linked);
			}
			BlockPos up = POS.func_177984_a();
			if (c.contains("U"))
				world.func_180501_a(up, DeadstoneBlock.block.func_176223_P(), 3);
			// Worked cases: "NS-" is a straight north-south run with nothing above, so there is no
			// post; "NSU+" is the same run with stone above, so the post stays; "NE+" bends and
			// "+" links nothing, and both keep the post.
			boolean post = c.endsWith("+");
			assertEquals(post, place(world).func_177229_b(WallBlock.field_176256_a));
			assertEquals(post, SteelwallBlock.block.func_196271_a(stored, Direction.UP, world.func_180495_p(up), world, POS, up)
					.func_177229_b(WallBlock.field_176256_a));
		}
	}
}
