// Stand-in for Minecraft's PathNavigator, not the game.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	public PathNavigator(MobEntity entity, World world) {
	}
}
