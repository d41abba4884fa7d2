// Stand-in for Minecraft's WitchEntity, not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitchEntity extends MonsterEntity {
	public WitchEntity(EntityType<? extends WitchEntity> type, World world) {
		super(type, world);
	}
}
