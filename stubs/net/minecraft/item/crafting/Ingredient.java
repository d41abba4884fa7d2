// Stand-in for Minecraft's Ingredient, not the game.
package net.minecraft.item.crafting;

import net.minecraft.item.IItemProvider;

public class Ingredient {
	private final IItemProvider[] items;

	private Ingredient(IItemProvider[] items) {
		this.items = items;
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(items);
	}
}
