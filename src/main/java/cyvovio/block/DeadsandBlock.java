/*
 * Registers a block built on FallingBlock, so it falls when left unsupported, together with its
 * inventory item. initElements queues a supplier for both, and Forge fills the static block field
 * before the item supplier reads its registry name. The block accepts any plant and redstone
 * connection, and drops itself if its loot is empty.
 */
package cyvovio.block;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class DeadsandBlock extends CyvoVioModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block. Nothing may read it before block
	 * registration.
	 */
	@ObjectHolder("cazfps_the_dead_sea:deadsand")
	public static final Block block = null;
	public DeadsandBlock(CyvoVioModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block inside the lambda, so the supplier depends on the block already being
		// registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.SHOVEL).func_200941_a(0.7f));
			setRegistryName("deadsand");
		}
		/**
		 * Returns true whatever the plant or side, so any IPlantable may be placed on this block.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plant) {
			return true;
		}
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot context's drops take priority. Only an empty list, for example when no loot
			// entry exists, produces the one-item fallback below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
