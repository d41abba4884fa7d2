// Stand-in for Forge's DungeonHooks, not Forge: the weights of the mobs that dungeon spawners may hold.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	private static final Map<EntityType<?>, Integer> dungeonMobs = new HashMap<>();

	/** Adds rarity to the mob's weight and returns its new weight. */
	public static float addDungeonMob(EntityType<?> type, int rarity) {
		// No rarity check, unlike Forge.
		return dungeonMobs.merge(type, rarity, Integer::sum);
	}
}
