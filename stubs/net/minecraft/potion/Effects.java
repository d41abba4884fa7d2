// Stand-in for Minecraft's Effects, not the game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76443_y = new Effect();
}
