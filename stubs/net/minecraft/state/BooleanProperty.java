// Stand-in for Minecraft's BooleanProperty, not the game.
package net.minecraft.state;

public class BooleanProperty implements IProperty<Boolean> {
}
