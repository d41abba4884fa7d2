// Stand-in for Minecraft's ITextComponent, not the game.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
