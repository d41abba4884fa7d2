// Stand-in for Minecraft's Items, not the game: the vanilla items the mod names, and the items of its vanilla blocks.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_151082_bd = register("beef", new Item(new Item.Properties()));
	public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
	static {
		register("torch", new BlockItem(Blocks.field_150478_aa, new Item.Properties()));
		register("dead_bush", new BlockItem(Blocks.field_196555_aI, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(name)));
		return item;
	}
}
