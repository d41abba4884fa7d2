/*
 * Checks the mod's monsters against one table, mobs, which load() fills after ModLoader starts the
 * game once. Each row holds a mob's values, and the tests read them by column index, so adding or
 * moving a column shifts every m[k] below. A fresh ServerWorld is made before each test, and mobs
 * are created from the Forge entity registry by name under the cazfps_the_dead_sea namespace.
 * Helpers read attributes, list lightning bolts by position, add two players to the shared
 * server's player list and check a shot's owner and direction; tests that add players remove them
 * again at the end.
 */
package cyvovio.entity;

import static org.junit.jupiter.api.Assertions.*;

import cyvovio.item.GhostwaiponItem;
import cyvovio.item.GunItem;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MonstersTest {
	/**
	 * Used with 100 or 1000, which covers every full health in the table, the largest being
	 * sirenhead's 500.
	 */
	static final DamageSource KILL = new DamageSource("generic");
	static MinecraftServer server;
	/**
	 * A null flying speed means the mob has no such attribute, because value() then gives null. A
	 * null last column means no extra drop. Letters in the refused column are matched by position
	 * against "APFCDL-" in the damage test.
	 */
	static Object[][] mobs;
	ServerWorld world;

	@BeforeAll
	static void load() throws Exception {
		server = ModLoader.load();
		// name, egg colours, health, speed, attack, flying speed, persistent, may despawn,
		// refused (Arrow Potion Fall Cactus Drown Lightning), extra drop
		mobs = new Object[][] {
				{"bigfoot", -5272470, -10534112, 60, .3, 5, null, false, true, "F", null},
				{"deadcorps", -16777216, -10066330, 40, .5, 5, null, false, true, "APC", Items.field_151103_aS},
				{"deadskeleton", -5390441, -2437950, 10, .3, 2, null, true, false, "PC", Items.field_151103_aS},
				{"deadwalker", -11177387, -5658768, 20, .3, 4, null, false, true, "APC", Items.field_151082_bd},
				{"deadwitch", -2578206, -3552823, 60, .3, 3, null, false, true, "P", null},
				{"forestghost", -1907998, -12171706, 50, .3, 4, .3, true, false, "AFC", null},
				{"oldman", -12043991, -3166828, 30, .3, 3, null, true, false, "F", GunItem.block},
				{"sirenhead", -7237231, -5861769, 500, .3, 4, null, false, true, "APFCDL", null},
				{"deadclown", -1, -3407872, 40, .3, 4, null, false, true, "", null}};
	}

	@BeforeEach
	void world() {
		world = new ServerWorld(server, DimensionType.field_223227_a_);
	}

	static EntityType<?> type(Object name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cazfps_the_dead_sea", (String) name));
	}

	/**
	 * Returns null instead of failing when the mob lacks the attribute, so a table entry can
	 * expect an attribute to be absent.
	 */
	static Double value(LivingEntity mob, IAttribute attribute) {
		IAttributeInstance instance = mob.func_110148_a(attribute);
		return instance == null ? null : instance.func_111126_e();
	}

	/**
	 * Each bolt becomes "x y z" built from double coordinates, e.g. a bolt at (5, 64, -5) reads
	 * "5.0 64.0 -5.0", so tests compare plain string lists in spawn order.
	 */
	static List<String> bolts(World world) {
		return world.entities.stream().filter(e -> e instanceof LightningBoltEntity)
				.map(e -> e.func_226277_ct_() + " " + e.func_226278_cu_() + " " + e.func_226281_cx_()).collect(Collectors.toList());
	}

	List<ServerPlayerEntity> players() {
		// The players join the shared server's list, which outlives this test's world, so every
		// caller must removeAll them before it ends.
		List<ServerPlayerEntity> players = List.of(new ServerPlayerEntity(world), new ServerPlayerEntity(world));
		server.func_184103_al().func_181057_v().addAll(players);
		return players;
	}

	/**
	 * Checks horizontal aim only: motion x over z must equal dx over dz within 1e-9, and motion x
	 * must share dx's sign, which rules out flying exactly away. With the shooter at the origin
	 * and the target at (8, 0, -6), for example, the ratio must be -4/3 with x positive.
	 */
	static void assertShotAt(AbstractArrowEntity bullet, EntityType<?> type, LivingEntity shooter, LivingEntity target) {
		assertSame(type, bullet.func_200600_R());
		assertSame(shooter, bullet.func_212360_k());
		Vec3d motion = bullet.func_213322_ci();
		double dx = target.func_226277_ct_() - shooter.func_226277_ct_(), dz = target.func_226281_cx_() - shooter.func_226281_cx_();
		assertEquals(dx / dz, motion.field_72450_a / motion.field_72449_c, 1e-9);
		assertTrue(motion.field_72450_a * dx > 0);
	}

	@Test
	void everyMonsterIsBuiltWithItsEggAndAttributes() {
		for (Object[] m : mobs) {
			String name = (String) m[0];
			EntityType<?> type = type(name);
			MobEntity mob = (MobEntity) type.func_200721_a(world);
			// The mob's spawn packet, handled back in the same world, must rebuild an entity of
			// the same type and class.
			Entity fromPacket = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), world);
			assertSame(type, mob.func_200600_R(), name);
			assertSame(type, fromPacket.func_200600_R(), name);
			assertSame(mob.getClass(), fromPacket.getClass(), name);
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("cazfps_the_dead_sea", name + "_spawn_egg"));
			assertSame(type, egg.func_208076_b(null), name);
			assertEquals(m[1], egg.func_195983_a(0), name);
			assertEquals(m[2], egg.func_195983_a(1), name);
			assertSame(ThedeadseaItemGroup.tab, egg.func_77640_w(), name);
			assertEquals((int) m[3], mob.func_110143_aJ(), name);
			assertEquals((int) m[3], mob.func_110138_aP(), name);
			assertEquals(m[4], value(mob, SharedMonsterAttributes.field_111263_d), name);
			assertEquals(0.0, value(mob, SharedMonsterAttributes.field_188791_g), name);
			assertEquals((int) m[5], value(mob, SharedMonsterAttributes.field_111264_e), name);
			assertEquals(m[6], value(mob, SharedMonsterAttributes.field_193334_e), name);
			assertEquals(m[7], mob.func_104002_bU(), name);
			assertEquals(m[8], mob.func_213397_c(1e6), name);
			assertEquals(0, mob.field_70728_aV, name);
		}
	}

	@Test
	void eachMonsterRefusesExactlyTheDamageItsCodeRefuses() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Order matches "APFCDL-": arrow, potion, fall, cactus, drown, lightning, then a player
		// hit paired with '-', which no row lists, so every mob must take a plain player attack.
		DamageSource[] sources = {DamageSource.func_76353_a(new ArrowEntity(world, player), player),
				DamageSource.func_76354_b(new PotionEntity(world), player), DamageSource.field_76379_h, DamageSource.field_76367_g,
				DamageSource.field_76369_e, DamageSource.field_180137_b, DamageSource.func_76358_a(player)};
		for (Object[] m : mobs) {
			LivingEntity mob = (LivingEntity) type(m[0]).func_200721_a(world);
			for (int i = 0; i < sources.length; i++) {
				String what = m[0] + " " + sources[i].field_76373_n;
				boolean refused = ((String) m[9]).indexOf("APFCDL-".charAt(i)) >= 0;
				float health = mob.func_110143_aJ();
				// A refused hit returns false and leaves health alone; an accepted one returns
				// true and costs exactly 1. Health is re-read before each source because earlier
				// accepted hits lowered it. Sirenhead, for example, loses only 1 point, from the
				// player hit.
				assertEquals(!refused, mob.func_70097_a(sources[i], 1), what);
				assertEquals(refused ? health : health - 1, mob.func_110143_aJ(), what);
			}
		}
	}

	@Test
	void eachMonsterDropsItsExtraItemAtDeath() {
		for (Object[] m : mobs) {
			// Each mob dies in its own world, so items from one death are not counted for the
			// next; the items found must be the extra drop alone, or nothing when column 10 is
			// null.
			World w = new ServerWorld(server, DimensionType.field_223227_a_);
			((LivingEntity) type(m[0]).func_200721_a(w)).func_70097_a(KILL, 1000);
			List<Object> drops = new ArrayList<>();
			for (Entity e : w.entities)
				if (e instanceof ItemEntity)
					drops.add(((ItemEntity) e).func_92059_d().func_77973_b());
			assertEquals(m[10] == null ? List.of() : List.of(m[10]), drops, (String) m[0]);
		}
	}

	@Test
	void oldManShootsAGunBulletAndTellsEveryPlayerAboutTheGun() {
		LivingEntity oldman = (LivingEntity) OldmanEntity.entity.func_200721_a(world), target = new ServerPlayerEntity(world);
		target.func_70107_b(8, 0, -6);
		((OldmanEntity.CustomEntity) oldman).func_82196_d(target, 1);
		// world.entities must hold only the bullet, so neither the shooter nor the target built
		// here is in the world's entity list.
		assertEquals(1, world.entities.size());
		assertShotAt((GunItem.ArrowCustomEntity) world.entities.get(0), GunItem.arrow, oldman, target);
		List<ServerPlayerEntity> players = players();
		oldman.func_70097_a(KILL, 100);
		for (ServerPlayerEntity player : players)
			assertTrue(player.receivedMessages.get(0).getString().contains("You got a gun by killing this old man"));
		server.func_184103_al().func_181057_v().removeAll(players);
	}

	@Test
	void forestGhostShootsAGhostwaiponAndFliesWithoutFallDamage() throws Exception {
		ForestghostEntity.CustomEntity ghost = (ForestghostEntity.CustomEntity) ForestghostEntity.entity.func_200721_a(world);
		LivingEntity target = new ServerPlayerEntity(world);
		target.func_70107_b(-5, 3, 7);
		ghost.func_82196_d(target, 1);
		AbstractArrowEntity bullet = (AbstractArrowEntity) world.entities.get(0);
		assertShotAt(bullet, ForestghostEntity.arrow, ghost, target);
		assertSame(GhostwaiponItem.block, ((IRendersAsItem) bullet).func_184543_l().func_77973_b());
		// The method is not public, so it is reached by reflection; picking up the bullet must
		// give the ghostwaipon item.
		Method pickup = AbstractArrowEntity.class.getDeclaredMethod("func_184550_j");
		pickup.setAccessible(true);
		assertSame(GhostwaiponItem.block, ((ItemStack) pickup.invoke(bullet)).func_77973_b());
		ghost.func_70071_h_();
		assertTrue(ghost.func_189652_ae());
		ghost.func_189654_d(false);
		// The no-gravity flag stays true after a tick and after being set false, so the ghost
		// keeps ignoring gravity.
		assertTrue(ghost.func_189652_ae());
		// A 30-block fall does no damage, and health stays at the table's 50.
		assertFalse(ghost.func_225503_b_(30, 1));
		assertEquals(50, ghost.func_110143_aJ());
	}

	@Test
	void sirenHeadShowsItsBarSoundsItsSirenAndStrikesLightning() {
		SirenheadEntity.CustomEntity siren = (SirenheadEntity.CustomEntity) SirenheadEntity.entity.func_200721_a(world);
		siren.func_70107_b(5, 64, -5);
		ServerPlayerEntity player = new ServerPlayerEntity(world), other = new ServerPlayerEntity(world);
		siren.func_184178_b(player);
		siren.func_184178_b(other);
		siren.func_184203_c(other);
		// other was added and then removed, so only player keeps the bar.
		assertEquals(List.of(), other.bossBars);
		BossInfo bar = player.bossBars.get(0);
		siren.func_70097_a(DamageSource.func_76358_a(player), 100);
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:sirenheadliving"))), world.playedSounds);
		// The registry lookup could give null, which would make both lists [null]; this rules that
		// out.
		assertNotNull(world.playedSounds.get(0));
		siren.func_70619_bc();
		// One update after losing 100 of its 500 health sets the bar to 400 / 500 = 0.8.
		assertEquals(0.8f, bar.func_186738_f());
		siren.func_70100_b_(player);
		assertEquals(List.of("5.0 64.0 -5.0"), bolts(world));
		siren.func_70097_a(KILL, 1000);
		assertEquals(List.of("5.0 64.0 -5.0", "5.0 64.0 -5.0"), bolts(world));
	}

	@Test
	void chaseGoalStartsOnlyWithATargetAndAnIdleMoverAndSteersAtItsEyes() {
		// name, goal priority, speed, squared reach of the steering
		for (Object[] c : new Object[][] {{"sirenhead", 3, 1.5, 3000.0}, {"forestghost", 5, 1.0, 200.0}}) {
			MobEntity mob = (MobEntity) type(c[0]).func_200721_a(world);
			Goal chase = mob.field_70714_bg.goals.stream().filter(g -> g.getPriority() == (int) c[1]).findFirst().get().getGoal();
			MovementController mover = mob.func_70605_aq();
			LivingEntity target = new ServerPlayerEntity(world);
			// near squared stays below the reach and far squared above it: sirenhead's 3000 gives
			// near ≈ 53.77 and far ≈ 55.77, and forestghost's 200 gives near ≈ 13.14 and far ≈
			// 15.14.
			double near = Math.sqrt((double) c[3]) - 1, far = near + 2;
			assertFalse(chase.func_75250_a(), (String) c[0]);
			mob.func_70624_b(target);
			target.func_70107_b(0, 0, near);
			assertTrue(chase.func_75250_a(), (String) c[0]);
			chase.func_75249_e();
			Vec3d eyes = target.func_174824_e(1);
			assertEquals(List.of(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c, c[2]),
					List.of(mover.func_179917_d(), mover.func_179919_e(), mover.func_179918_f(), mover.func_75638_b()), (String) c[0]);
			// Once started, the goal will not start again because the mover is busy, yet it still
			// continues.
			assertFalse(chase.func_75250_a(), (String) c[0]);
			assertTrue(chase.func_75253_b(), (String) c[0]);
			target.func_70107_b(near, 0, 0);
			chase.func_75246_d();
			assertEquals(near, mover.func_179917_d(), (String) c[0]);
			target.func_70107_b(far, 0, 0);
			chase.func_75246_d();
			// Beyond the squared reach the tick does not steer, so the mover keeps x = near from
			// the previous tick.
			assertEquals(near, mover.func_179917_d(), (String) c[0]);
			target.func_70107_b(0, 0, 0);
			chase.func_75246_d();
			// At the target the tick attacks once: 16 is the player's 20 health minus the attack
			// of 4 that both mobs have in the table.
			assertEquals(16, target.func_110143_aJ(), (String) c[0]);
			target.func_70097_a(KILL, 100);
			assertFalse(chase.func_75253_b(), (String) c[0]);
		}
	}

	@Test
	void bigfootDeathStrikesLightningAndClownDeathTellsEveryPlayer() {
		LivingEntity bigfoot = (LivingEntity) BigfootEntity.entity.func_200721_a(world);
		bigfoot.func_70107_b(3, 70, -2);
		bigfoot.func_70097_a(KILL, 100);
		assertEquals(List.of("3.0 70.0 -2.0"), bolts(world));
		List<ServerPlayerEntity> players = players();
		((LivingEntity) DeadclownEntity.entity.func_200721_a(world)).func_70097_a(KILL, 100);
		for (ServerPlayerEntity player : players)
			assertTrue(player.receivedMessages.get(0).getString().contains("use the siren head caller that was dropped by the clown"));
		server.func_184103_al().func_181057_v().removeAll(players);
	}
}
