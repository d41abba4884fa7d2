// Stand-in for Minecraft's LookAtGoal, not the game: inert, the mod only adds it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTarget, float maxDistance) {
	}
}
