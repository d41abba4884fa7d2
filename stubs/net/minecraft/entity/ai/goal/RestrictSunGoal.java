// Stand-in for Minecraft's RestrictSunGoal, not the game: inert, the mod only adds it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	public RestrictSunGoal(CreatureEntity creature) {
	}
}
