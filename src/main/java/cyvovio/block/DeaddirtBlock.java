/*
 * Adds two suppliers to the shared lists: one builds the block, and the other builds its item from
 * the block holder. The item supplier depends on the block already being registered and the holder
 * being filled.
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
 * Registers the deaddirt block and its item with 18 as its element sort key.
 */
@CyvoVioModElements.ModElement.Tag
public class DeaddirtBlock extends CyvoVioModElements.ModElement {
	/**
	 * Forge fills this after block registration; until then it is null. The item supplier below
	 * dereferences it, so it must not run before the block event.
	 */
	@ObjectHolder("cazfps_the_dead_sea:deaddirt")
	public static final Block block = null;
	public DeaddirtBlock(CyvoVioModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// Each call builds a new block instance.
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's full registry name, so block and item share the id deaddirt.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Dirt-like: earth material, ground sound, broken fastest with a shovel.
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5f, 0.5f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			// Must match the holder's path, deaddirt, or the holder stays null.
			setRegistryName("deaddirt");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot table drops one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever the loot table produces is kept as it is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
