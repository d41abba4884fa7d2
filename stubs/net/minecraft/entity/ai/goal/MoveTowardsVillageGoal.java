// Stand-in for Minecraft's MoveTowardsVillageGoal, not the game: inert, the mod only adds it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsVillageGoal extends Goal {
	public MoveTowardsVillageGoal(CreatureEntity creature, double speed) {
	}
}
