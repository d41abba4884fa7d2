// Stand-in for Minecraft's ArrowEntity, not the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
	public ArrowEntity(World world, LivingEntity shooter) {
		super(null, shooter, world);
	}

	/** The stand-in has no arrow item. */
	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(null, 1);
	}
}
