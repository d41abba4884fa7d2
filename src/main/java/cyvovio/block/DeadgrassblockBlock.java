/*
 * Registers one solid block and its inventory item as a mod element. initElements queues a
 * supplier for each, and Forge later fills the static block field so the item supplier can read
 * the block's registry name. The block accepts any plant and any redstone connection, and drops
 * itself when its loot yields nothing.
 */
package cyvovio.block;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CyvoVioModElements.ModElement.Tag
public class DeadgrassblockBlock extends CyvoVioModElements.ModElement {
	/**
	 * Forge injects the registered block into this field. Until block registration has run, the
	 * field is still null.
	 */
	@ObjectHolder("cazfps_the_dead_sea:deadgrassblock")
	public static final Block block = null;
	public DeadgrassblockBlock(CyvoVioModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block. It must run only after the block is registered and
		// injected, or it throws NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(
					Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(0.6f, 0.6f).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("deadgrassblock");
		}
		/**
		 * Returns true for every state, side and plant, so any IPlantable may stand on this block.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plant) {
			return true;
		}
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned unchanged when there are any. An empty result falls
			// back to a single stack of this block, so breaking it with no table entry still
			// yields one item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
