/*
 * Adds a supplier that builds the pathblock block, and one that wraps the filled block holder in a
 * block item in the mod's tab. The order of Forge's registry events (blocks, then items) lets the
 * item supplier read the holder.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the pathblock block and its item with 13 as its element sort key.
 */
@CyvoVioModElements.ModElement.Tag
public class PathblockBlock extends CyvoVioModElements.ModElement {
	/**
	 * Null until the block named pathblock is registered. Read only by the item supplier.
	 */
	@ObjectHolder("cazfps_the_dead_sea:pathblock")
	public static final Block block = null;
	public PathblockBlock(CyvoVioModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// A new block is constructed on every call of the supplier.
		elements.blocks.add(() -> new CustomBlock());
		// Shares the block's id, so the item registers as pathblock as well.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Stone-like, as deadstonebrick: a pickaxe of level 1 or higher mines it.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// Has to equal the holder path pathblock, or the item supplier gets null.
			setRegistryName("pathblock");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot table drops one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot table win. A single self-drop is used only when it gives
			// nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
