// Stand-in for Minecraft's DamageSource, not the game: a type name with its immediate and true sources.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	/**
	 * No source here carries flags; in the game, fall and drown damage bypass armour.
	 */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public final String field_76373_n;
	private final Entity immediateSource;
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	private DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.field_76373_n = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(Entity mob) {
		return new DamageSource("mob", mob, mob);
	}

	/** causeArrowDamage */
	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		// The game also marks this as projectile damage.
		return new DamageSource("arrow", arrow, shooter);
	}

	/** causeIndirectMagicDamage, as a thrown potion deals it */
	public static DamageSource func_76354_b(Entity potion, Entity thrower) {
		return new DamageSource("indirectMagic", potion, thrower);
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
