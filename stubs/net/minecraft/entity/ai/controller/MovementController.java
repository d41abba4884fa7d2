// Stand-in for Minecraft's MovementController, not the game: keeps the target it moves to and the speed.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	protected final MobEntity field_75648_a;
	private double posX, posY, posZ, speed;
	private boolean updating;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	/**
	 * Never cleared; Minecraft's resets it as each tick moves.
	 */
	public boolean func_75640_a() {
		return updating;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.speed = speed;
		this.updating = true;
	}

	public double func_179917_d() {
		return posX;
	}

	public double func_179919_e() {
		return posY;
	}

	public double func_179918_f() {
		return posZ;
	}

	public double func_75638_b() {
		return speed;
	}
}
