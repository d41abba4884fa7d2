// Stand-in for Minecraft's IProperty, not the game.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
}
