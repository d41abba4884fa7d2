/*
 * Creates one creative-menu item group named "tabthedeadsea" when initElements runs, and keeps it
 * in the static tab field for other elements to use; the icon and search-bar overrides run only on
 * the client.
 */
package cyvovio.itemgroup;

import cyvovio.CyvoVioModElements;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CyvoVioModElements.ModElement.Tag
public class ThedeadseaItemGroup extends CyvoVioModElements.ModElement {
	/**
	 * Stays null until initElements has run.
	 */
	public static ItemGroup tab;
	public ThedeadseaItemGroup(CyvoVioModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabthedeadsea") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Blocks.field_196555_aI, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves this tab without a search box.
				return false;
			}
		};
	}
}
