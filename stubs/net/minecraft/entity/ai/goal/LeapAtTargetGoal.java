// Stand-in for Minecraft's LeapAtTargetGoal, not the game: inert, the mod only adds it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(MobEntity entity, float motionY) {
	}
}
