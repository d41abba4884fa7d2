// Stand-in for Minecraft's LookRandomlyGoal, not the game: inert, the mod only adds it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity entity) {
	}
}
