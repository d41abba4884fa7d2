package cyvovio.item;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The forest ghost's bullet item: what its bullet renders as and is picked up as.
 */
@CyvoVioModElements.ModElement.Tag
public class GhostwaiponItem extends CyvoVioModElements.ModElement {
	/**
	 * Holds this item despite the name; null until item registration.
	 */
	@ObjectHolder("cazfps_the_dead_sea:ghostwaipon")
	public static final Item block = null;
	public GhostwaiponItem(CyvoVioModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// The item is made only when items register.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab));
			setRegistryName("ghostwaipon");
		}
	}
}
