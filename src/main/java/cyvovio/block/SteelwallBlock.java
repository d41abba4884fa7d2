/*
 * Registers a wall block and its item through the mod element system. initElements queues one
 * supplier that builds CustomBlock and another that wraps the static block field in a BlockItem
 * with the same registry name. CustomBlock works out its four side links and its post flag from
 * its horizontal neighbours, once when placed and again whenever a neighbour changes. Both paths
 * use func_220113_a for each link and the same boolean formula for the post. The item supplier
 * reads the injected block field, so it depends on the block having been registered first.
 */
package cyvovio.block;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CyvoVioModElements.ModElement.Tag
public class SteelwallBlock extends CyvoVioModElements.ModElement {
	/**
	 * Forge's object holder injection fills this in after registration and it stays null until
	 * then, so it is read only inside the deferred item supplier.
	 */
	@ObjectHolder("cazfps_the_dead_sea:steelwall")
	public static final Block block = null;

	public SteelwallBlock(CyvoVioModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda delays reading block until the item is built; reading it directly in
		// initElements would pass null and fail on getRegistryName.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			// Mining needs a pickaxe of harvest level 1.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.25f, 12.5f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// This name must match the path in the object holder string above, or the block field
			// is never filled.
			setRegistryName("steelwall");
		}

		/**
		 * Decides whether this wall links to one neighbour: any WallBlock links, a FenceGateBlock
		 * links when FenceGateBlock.func_220253_a accepts it for the face, and any other block
		 * links only when checkattach is true and func_220073_a returns false for it.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			// Because && binds tighter than ||, the gate test applies only to the FenceGateBlock
			// check and not to the WallBlock check.
			boolean wallOrGate = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || wallOrGate;
		}

		/**
		 * Builds the state for a new placement. Each neighbour is tested on the side facing back
		 * toward this block, so the north neighbour is checked on its SOUTH face and the east one
		 * on its WEST face.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = blockpos.func_177978_c();
			BlockPos eastPos = blockpos.func_177974_f();
			BlockPos southPos = blockpos.func_177968_d();
			BlockPos westPos = blockpos.func_177976_e();
			BlockState northState = iworldreader.func_180495_p(northPos);
			BlockState eastState = iworldreader.func_180495_p(eastPos);
			BlockState southState = iworldreader.func_180495_p(southPos);
			BlockState westState = iworldreader.func_180495_p(westPos);
			boolean linksNorth = this.func_220113_a(northState, northState.func_224755_d(iworldreader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean linksEast = this.func_220113_a(eastState, eastState.func_224755_d(iworldreader, eastPos, Direction.WEST), Direction.WEST);
			boolean linksSouth = this.func_220113_a(southState, southState.func_224755_d(iworldreader, southPos, Direction.NORTH), Direction.NORTH);
			boolean linksWest = this.func_220113_a(westState, westState.func_224755_d(iworldreader, westPos, Direction.EAST), Direction.EAST);
			// notStraightRun is false only when exactly one opposite pair is linked. For
			// north+south with no east/west it is false, so the post is dropped for a straight
			// run. For north+east, all four, or none it is true.
			boolean notStraightRun = (!linksNorth || linksEast || !linksSouth || linksWest) && (linksNorth || !linksEast || linksSouth || !linksWest);
			// The post is also kept when func_175623_d is false for the position above, even on a
			// straight run; the last property records whether the fluid here is
			// Fluids.field_204546_a.
			return this.func_176223_P().func_206870_a(field_176256_a, Boolean.valueOf(notStraightRun || !iworldreader.func_175623_d(blockpos.func_177984_a())))
					.func_206870_a(field_196409_a, Boolean.valueOf(linksNorth)).func_206870_a(field_196411_b, Boolean.valueOf(linksEast))
					.func_206870_a(field_196413_c, Boolean.valueOf(linksSouth)).func_206870_a(field_196414_y, Boolean.valueOf(linksWest))
					.func_206870_a(field_204514_u, Boolean.valueOf(ifluidstate.func_206886_c() == Fluids.field_204546_a));
		}

		/**
		 * Runs when a neighbour changes. Only the link on the changed side is recomputed, the
		 * other three are copied from stateIn, and the post flag is worked out again from the
		 * result.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			// When the fluid flag is set, a fluid tick is scheduled at this position using the
			// fluid's own delay, before either branch returns.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				// This gives the side passed to func_224755_d and func_220113_a, matching the
				// back-facing sides used at placement.
				Direction direction = facing.func_176734_d();
				boolean linksNorth = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196409_a);
				boolean linksEast = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196411_b);
				boolean linksSouth = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196413_c);
				boolean linksWest = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196414_y);
				// Example: a block placed to the east of a north-south run makes linksEast true,
				// so notStraightRun becomes true and the post comes back. A change from UP matches
				// none of the four sides, so all four links are copied and only the post is
				// checked again.
				boolean notStraightRun = (!linksNorth || linksEast || !linksSouth || linksWest) && (linksNorth || !linksEast || linksSouth || !linksWest);
				// Unlike placement, this return leaves stateIn's fluid flag as it is.
				return stateIn.func_206870_a(field_176256_a, Boolean.valueOf(notStraightRun || !worldIn.func_175623_d(currentPos.func_177984_a())))
						.func_206870_a(field_196409_a, Boolean.valueOf(linksNorth)).func_206870_a(field_196411_b, Boolean.valueOf(linksEast))
						.func_206870_a(field_196413_c, Boolean.valueOf(linksSouth)).func_206870_a(field_196414_y, Boolean.valueOf(linksWest));
			}
		}

		/**
		 * Every side reports that it can connect to redstone, whatever the state.
		 */
		@Override
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}

		/**
		 * When the inherited drop list is empty, this falls back to a single item of this block.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
