// Stand-in for Minecraft's BreakDoorGoal, not the game: inert, the mod only adds it.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	public BreakDoorGoal(MobEntity entity, Predicate<Difficulty> difficulty) {
	}
}
