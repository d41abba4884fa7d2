// Stand-in for Minecraft's DirectionProperty, not the game.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
}
