// Stand-in for Minecraft's LightningBoltEntity, not the game.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(null, world);
		// The effectOnly flag is ignored here; Minecraft keeps it so that such a bolt starts no
		// fire and deals no damage.
		func_70107_b(x, y, z);
	}
}
