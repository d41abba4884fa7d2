// Stand-in for Minecraft's Blocks, not the game: the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only three blocks are defined here, unlike Minecraft's Blocks, which holds every vanilla block.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a)));
	public static final Block field_150478_aa = register("torch", new Block(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a()));
	public static final Block field_196555_aI = register("dead_bush", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(name)));
		return block;
	}
}
