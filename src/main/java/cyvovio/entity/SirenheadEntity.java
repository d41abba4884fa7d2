/*
 * Registers a hostile giant creature named "sirenhead" and supplies its behaviour, its boss bar
 * and its client-side model. During mod setup, initElements builds the EntityType and a spawn egg
 * and queues both for registration. On the client, registerModels binds a MobRenderer that draws
 * Modelsirenhead with a fixed texture. CustomEntity chases and attacks targets with a custom
 * movement goal plus standard goals, ignores several damage kinds, and runs three procedures when
 * it is hurt, when it dies and when a player touches it. The static entity field links these
 * parts, so initElements must run before any CustomEntity is built or any renderer is registered.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;
import cyvovio.procedures.SirenheadEntityDiesdProcedure;
import cyvovio.procedures.SirenheadEntityIsHurtProcedure;
import cyvovio.procedures.SirenheadPlayerCollidesWithThisEntityProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CyvoVioModElements.ModElement.Tag
public class SirenheadEntity extends CyvoVioModElements.ModElement {
	/**
	 * Shared EntityType, null until initElements assigns it; the packet constructor, the spawn egg
	 * supplier and the renderer registration all read it afterwards.
	 */
	public static EntityType entity = null;
	public SirenheadEntity(CyvoVioModElements instance) {
		super(instance, 61);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with velocity updates sent to clients, a tracking range of
		// 400 and an update interval of 3, gives it a 3.5 by 20.5 size, and names and registers it
		// as "sirenhead".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(400).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(3.5f, 20.5f))
						.func_206830_a("sirenhead").setRegistryName("sirenhead");
		// The lists hold suppliers rather than objects, so the lambdas read entity only when
		// registration runs, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it captures whatever entity holds at that
		// moment; the two colour ints are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -7237231, -5861769, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName("sirenhead_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding: each render manager gets a MobRenderer with a new Modelsirenhead
		// and a shadow size of 1.1.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelsirenhead(), 1.1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every instance; the entity argument is
						// ignored.
						return new ResourceLocation("cazfps_the_dead_sea:textures/sirenhead.png");
					}
				});
	}
	/**
	 * The live creature: a CreatureEntity that combines target and movement goals, filters
	 * incoming damage, calls external procedures and mirrors its health on a server boss bar.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client spawn path routes into the main constructor through the static entity
			// type, so initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited fields so the creature drops no experience, keeps its AI enabled,
			// and shows the custom name "Siren head".
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Siren head"));
			func_174805_g(true);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The spawn packet comes from NetworkHooks, which the client-side factory set in
			// initElements relies on.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go into field_70715_bh; at priority 1, DeadwalkerEntity.CustomEntity
			// instances are preferred over server players at priority 2.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, DeadwalkerEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Custom chase goal in field_70714_bg holding the MOVE flag, so it competes with the
			// other movement goals for control of motion.
			this.field_70714_bg.func_75776_a(3, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when there is a target and the move helper is not already moving
				// toward something.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Keeps running only while the move helper is moving and the target exists and is
				// alive; once a move finishes, this returns false and the goal must start again.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Steers toward the target's eye position (partial tick 1.0) at speed factor
					// 1.5.
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two bounding boxes overlap, the creature attacks directly instead of
					// moving.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// When the boxes do not overlap, the move order is renewed only while the
						// squared distance is under 3000, about 54.8 blocks; farther targets get
						// no new order from this tick.
						if (distanceSq < 3000.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
						}
					}
				}
			});
			// The remaining goals use priorities 4 to 11. A lower number wins when goals need the
			// same flags, so the custom chase at 3 outranks wandering and melee.
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.6));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.4, true));
			// Retaliation targeting sits at priority 6, below both nearest-target goals; the class
			// is passed through func_220794_a.
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(9, new LeapAtTargetGoal(this, 0.5F));
			// Both look goals use a range of 40000, so players at almost any distance can draw the
			// creature's gaze.
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 40000.0F));
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, ServerPlayerEntity.class, 40000.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by ID on every call; if the ID is not registered, the result
			// comes straight from the registry lookup.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:sirenheadliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:sirenheadhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:sirenheaddeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The hurt procedure runs before any filtering, so it fires even for damage that is
			// then refused.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", field_70170_p);
				SirenheadEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// Damage is refused (returns false) when the direct source is an arrow or a thrown
			// potion, or when the source is one of four fixed DamageSource constants compared by
			// identity; everything else goes to the superclass.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Superclass death handling runs first, then the procedure receives the position and
			// world; no entity reference is passed.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			SirenheadEntityDiesdProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs on every collision call from a player, so the procedure may be invoked many
			// times while the player stays in contact.
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			SirenheadPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each existing attribute is set to its base value, e.g. 500 for field_111267_a, which
			// is also the denominator for the boss bar.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered if it is missing, because the unguarded set on the next
			// line would otherwise call a method on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		@Override
		public boolean func_184222_aU() {
			// Always returns false for func_184222_aU.
			return false;
		}

		/**
		 * Instance field initialisers run after super(type, world) and before the constructor
		 * body, so the bar's title comes from func_145748_c_ at that point, in white with a plain
		 * progress overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(),
				BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players are added to the bar when this hook runs and removed in the hook below, so
			// the set of viewers follows these two calls.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Bar progress is func_110143_aJ divided by func_110138_aP; for example, 250 over 500
			// gives 0.5, a half-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * Block model made of six parts. The constructor fixes the geometry once, func_225597_a_
	 * updates rotations each frame, and func_225598_a_ draws the parts.
	 */
	public static class Modelsirenhead extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		public Modelsirenhead() {
			// The texture is declared as 2400 by 2400, and the UV offsets below, up to 2393, must
			// stay inside that range.
			field_78090_t = 2400;
			field_78089_u = 2400;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -130.0F, 0.0F);
			// 0.2618 rad is 15 degrees of forward tilt; func_225597_a_ adds the same base, so it
			// must stay in step with this value.
			setRotationAngle(head, 0.2618F, 0.0F, 0.0F);
			// Each box takes a texture offset, then its x, y and z offset from the part pivot, its
			// three sizes, a growth of 0 and a mirror flag.
			head.func_78784_a(115, 49).func_228303_a_(-2.0F, -45.0F, 2.0F, 5.0F, 47.0F, 5.0F, 0.0F, true);
			head.func_78784_a(45, 0).func_228303_a_(-9.0F, -38.0F, 3.0F, 7.0F, 3.0F, 3.0F, 0.0F, true);
			head.func_78784_a(126, 0).func_228303_a_(3.0F, -21.0F, 3.0F, 7.0F, 3.0F, 3.0F, 0.0F, true);
			head.func_78784_a(285, 0).func_228303_a_(-13.0F, -41.0F, 0.0F, 4.0F, 9.0F, 9.0F, 0.0F, true);
			head.func_78784_a(480, 0).func_228303_a_(10.0F, -24.0F, 0.0F, 4.0F, 9.0F, 9.0F, 0.0F, true);
			head.func_78784_a(651, 0).func_228303_a_(-18.0F, -44.0F, -3.0F, 5.0F, 15.0F, 15.0F, 0.0F, true);
			head.func_78784_a(765, 0).func_228303_a_(14.0F, -26.0F, -2.0F, 5.0F, 13.0F, 13.0F, 0.0F, true);
			head.func_78784_a(0, 126).func_228303_a_(-27.0F, -46.0F, -5.0F, 9.0F, 19.0F, 19.0F, 0.0F, true);
			head.func_78784_a(240, 83).func_228303_a_(19.0F, -27.0F, -3.0F, 5.0F, 15.0F, 15.0F, 0.0F, true);
			head.func_78784_a(440, 58).func_228303_a_(-36.0F, -48.0F, -7.0F, 5.0F, 23.0F, 3.0F, 0.0F, true);
			head.func_78784_a(554, 104).func_228303_a_(-34.0F, -45.0F, -4.0F, 3.0F, 5.0F, 18.0F, 0.0F, true);
			head.func_78784_a(759, 61).func_228303_a_(-34.0F, -33.0F, -4.0F, 3.0F, 5.0F, 18.0F, 0.0F, true);
			head.func_78784_a(19, 189).func_228303_a_(-36.0F, -28.0F, -4.0F, 5.0F, 3.0F, 18.0F, 0.0F, true);
			head.func_78784_a(201, 175).func_228303_a_(-36.0F, -48.0F, -4.0F, 5.0F, 3.0F, 18.0F, 0.0F, true);
			head.func_78784_a(426, 161).func_228303_a_(-36.0F, -48.0F, 14.0F, 5.0F, 23.0F, 2.0F, 0.0F, true);
			head.func_78784_a(645, 160).func_228303_a_(-31.0F, -48.0F, -7.0F, 4.0F, 23.0F, 23.0F, 0.0F, true);
			head.func_78784_a(771, 146).func_228303_a_(25.0F, -26.0F, -2.0F, 2.0F, 4.0F, 13.0F, 0.0F, true);
			head.func_78784_a(771, 191).func_228303_a_(25.0F, -17.0F, -2.0F, 2.0F, 4.0F, 13.0F, 0.0F, true);
			head.func_78784_a(765, 281).func_228303_a_(25.0F, -13.0F, -2.0F, 5.0F, 2.0F, 13.0F, 0.0F, true);
			head.func_78784_a(676, 303).func_228303_a_(25.0F, -28.0F, -2.0F, 5.0F, 2.0F, 13.0F, 0.0F, true);
			head.func_78784_a(0, 355).func_228303_a_(25.0F, -28.0F, 11.0F, 5.0F, 17.0F, 2.0F, 0.0F, true);
			head.func_78784_a(186, 336).func_228303_a_(25.0F, -28.0F, -4.0F, 5.0F, 17.0F, 2.0F, 0.0F, true);
			head.func_78784_a(476, 351).func_228303_a_(24.0F, -28.0F, -4.0F, 1.0F, 17.0F, 17.0F, 0.0F, true);
			body = new ModelRenderer(this);
			// The body pivots at the origin, so its boxes use absolute heights, from y -129 at the
			// top down to -46.
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 741).func_228303_a_(-18.0F, -129.0F, -6.0F, 36.0F, 38.0F, 22.0F, 0.0F, true);
			body.func_78784_a(245, 769).func_228303_a_(-12.0F, -91.0F, -2.0F, 24.0F, 18.0F, 14.0F, 0.0F, true);
			body.func_78784_a(491, 776).func_228303_a_(-14.0F, -55.0F, -3.0F, 28.0F, 9.0F, 16.0F, 0.0F, true);
			body.func_78784_a(737, 771).func_228303_a_(-10.0F, -73.0F, -1.0F, 20.0F, 18.0F, 12.0F, 0.0F, true);
			// These banded plates and strips pass false as the mirror flag, unlike the rest of the
			// model, which passes true.
			body.func_78784_a(598, 533).func_228303_a_(-19.0F, -94.0F, -9.0F, 38.0F, 2.0F, 28.0F, 0.0F, false);
			body.func_78784_a(265, 521).func_228303_a_(-19.0F, -102.0F, -9.0F, 38.0F, 3.0F, 28.0F, 0.0F, false);
			body.func_78784_a(0, 510).func_228303_a_(-19.0F, -111.0F, -9.0F, 38.0F, 3.0F, 28.0F, 0.0F, false);
			body.func_78784_a(631, 608).func_228303_a_(-19.0F, -127.0F, -9.0F, 38.0F, 3.0F, 28.0F, 0.0F, false);
			body.func_78784_a(335, 606).func_228303_a_(-19.0F, -120.0F, -9.0F, 38.0F, 3.0F, 28.0F, 0.0F, false);
			body.func_78784_a(36, 590).func_228303_a_(-2.0F, -129.0F, 16.0F, 5.0F, 38.0F, 2.0F, 0.0F, false);
			body.func_78784_a(29, 589).func_228303_a_(-2.0F, -129.0F, -8.0F, 5.0F, 38.0F, 2.0F, 0.0F, false);
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-21.0F, -116.0F, 2.5F);
			// 0.1745 rad is 10 degrees of roll; the right arm uses the negative value so the two
			// arms splay symmetrically.
			setRotationAngle(leftArm, 0.0F, 0.0F, 0.1745F);
			leftArm.func_78784_a(1324, 0).func_228303_a_(-4.0F, -2.0F, 0.5F, 7.0F, 34.0F, 7.0F, 0.0F, true);
			leftArm.func_78784_a(1664, 24).func_228303_a_(1.0F, 32.0F, 1.5F, 1.0F, 69.0F, 5.0F, 0.0F, true);
			leftArm.func_78784_a(2049, 0).func_228303_a_(-2.0F, 32.0F, 2.5F, 3.0F, 69.0F, 3.0F, 0.0F, true);
			leftArm.func_78784_a(2389, 0).func_228303_a_(-2.0F, 101.0F, 0.5F, 3.0F, 8.0F, 5.0F, 0.0F, true);
			leftArm.func_78784_a(1624, 429).func_228303_a_(-1.5F, 108.0F, 3.5F, 2.0F, 2.0F, 7.0F, 0.0F, true);
			leftArm.func_78784_a(2089, 429).func_228303_a_(-3.0F, 32.0F, 1.5F, 1.0F, 69.0F, 5.0F, 0.0F, true);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(21.0F, -116.0F, 6.5F);
			setRotationAngle(rightArm, 0.0F, 0.0F, -0.1745F);
			rightArm.func_78784_a(1579, 664).func_228303_a_(-3.0F, -2.0F, -3.5F, 7.0F, 34.0F, 7.0F, 0.0F, true);
			rightArm.func_78784_a(1909, 759).func_228303_a_(-2.0F, 32.0F, -2.5F, 1.0F, 69.0F, 5.0F, 0.0F, true);
			rightArm.func_78784_a(2154, 559).func_228303_a_(-1.0F, 32.0F, -1.5F, 3.0F, 69.0F, 3.0F, 0.0F, true);
			rightArm.func_78784_a(2389, 589).func_228303_a_(-1.0F, 101.0F, -3.5F, 3.0F, 8.0F, 5.0F, 0.0F, true);
			rightArm.func_78784_a(2387, 979).func_228303_a_(-0.5F, 108.0F, -0.5F, 2.0F, 2.0F, 7.0F, 0.0F, true);
			rightArm.func_78784_a(2393, 1319).func_228303_a_(2.0F, 32.0F, -2.5F, 1.0F, 69.0F, 5.0F, 0.0F, true);
			leftLeg = new ModelRenderer(this);
			// The legs pivot near y -46 and -47, where the body's lowest box ends, so swinging
			// rotates them about the hips.
			leftLeg.func_78793_a(-5.9F, -46.0F, 4.5F);
			leftLeg.func_78784_a(2353, 2199).func_228303_a_(-5.2F, 63.0F, -12.5F, 9.0F, 7.0F, 17.0F, 0.0F, true);
			leftLeg.func_78784_a(1644, 1994).func_228303_a_(-5.2F, 35.0F, -3.5F, 9.0F, 7.0F, 8.0F, 0.0F, true);
			leftLeg.func_78784_a(874, 1864).func_228303_a_(0.8F, 42.0F, -2.5F, 2.0F, 21.0F, 6.0F, 0.0F, true);
			leftLeg.func_78784_a(794, 1774).func_228303_a_(-4.2F, 42.0F, -2.5F, 2.0F, 21.0F, 6.0F, 0.0F, true);
			leftLeg.func_78784_a(334, 1774).func_228303_a_(-4.2F, 22.0F, -1.5F, 7.0F, 13.0F, 5.0F, 0.0F, true);
			leftLeg.func_78784_a(34, 1664).func_228303_a_(-5.2F, 0.0F, -4.5F, 9.0F, 22.0F, 10.0F, 0.0F, true);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(7.9F, -47.0F, 2.5F);
			rightLeg.func_78784_a(34, 2334).func_228303_a_(-5.0F, 1.0F, -2.5F, 9.0F, 22.0F, 10.0F, 0.0F, true);
			rightLeg.func_78784_a(534, 2387).func_228303_a_(-4.0F, 23.0F, 0.5F, 7.0F, 13.0F, 5.0F, 0.0F, true);
			rightLeg.func_78784_a(1434, 2378).func_228303_a_(-4.0F, 43.0F, -0.5F, 2.0F, 21.0F, 6.0F, 0.0F, true);
			rightLeg.func_78784_a(1929, 2378).func_228303_a_(1.0F, 43.0F, -0.5F, 2.0F, 21.0F, 6.0F, 0.0F, true);
			rightLeg.func_78784_a(2279, 2389).func_228303_a_(-5.0F, 36.0F, -1.5F, 9.0F, 7.0F, 8.0F, 0.0F, true);
			rightLeg.func_78784_a(2353, 2381).func_228303_a_(-5.0F, 64.0F, -10.5F, 9.0F, 7.0F, 17.0F, 0.0F, true);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The parts are drawn in a fixed order; the red, green, blue and alpha arguments are
			// not passed on, so tinting has no effect.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the x, y and z rotation fields directly; it is used only during construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180 over pi; for example, a 90 degree yaw
			// becomes about 1.571 rad.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch is added on top of the 15 degree base, so a level look keeps the head tilted
			// forward.
			this.head.field_78795_f = 0.2618F + headPitch / (180F / (float) Math.PI);
			// The legs swing at frequency 1.0 and the arms at 0.6662, so they do not stay in step;
			// the legs use opposite signs and the arms are offset by pi, giving alternating swings
			// scaled by limbSwingAmount.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
