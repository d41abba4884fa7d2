/*
 * Registers a hostile flying mob and the projectile it fires, and on the client supplies their
 * renderers and the mob's box model. initElements builds the mob's type into the static entity
 * field and queues it, a spawn egg and the projectile type on the shared element lists. The static
 * arrow field is filled only by registry injection by name. CustomEntity reads entity in its
 * packet constructor and arrow when it shoots, so both must be set before mobs spawn or attack.
 * Its goals chase and strike a target in flight, and its ranged attack spawns ArrowCustomEntity
 * shots drawn as a GhostwaiponItem.block stack.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.item.GhostwaiponItem;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CyvoVioModElements.ModElement.Tag
public class ForestghostEntity extends CyvoVioModElements.ModElement {
	/**
	 * Set only by initElements and null until then; the CustomEntity packet constructor and
	 * registerModels both read it.
	 */
	public static EntityType entity = null;
	/**
	 * Filled by Forge's registry injection from the projectile type's registry name, so it
	 * resolves only while this string and the name given in initElements agree; before injection
	 * it is null.
	 */
	@ObjectHolder("cazfps_the_dead_sea:entitybulletforestghost")
	public static final EntityType arrow = null;

	public ForestghostEntity(CyvoVioModElements instance) {
		super(instance, 56);
		// Registering on the mod event bus is what lets registerModels, marked @SubscribeEvent,
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 4000 and update interval 3 apply to the mob, against 64 and 1 for the
		// projectile below; the client factory lets the client rebuild the mob from the packet
		// sent by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(4000).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2.5f).func_206830_a("forestghost")
				.setRegistryName("forestghost");
		// Suppliers are queued rather than registered here; this one returns the already-built
		// type, while the projectile supplier below builds a new type on each call.
		elements.entities.add(() -> entity);
		// The egg reads entity when the supplier runs, not when it is queued, and is placed in
		// ThedeadseaItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1907998, -12171706, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName("forestghost_spawn_egg"));
		// This registry name must match the path in the @ObjectHolder string on arrow, or arrow
		// stays null.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletforestghost")
				.setRegistryName("entitybulletforestghost"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every mob instance renders with Modelforestghost, a shadow size of 0 and the same
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelforestghost(), 0f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cazfps_the_dead_sea:textures/forestghost.png");
				}
			};
		});
		// The projectile is drawn as a flat sprite of the stack its func_184543_l returns, using
		// the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * Flying monster that fights in melee and at range; its no-gravity flag is forced on every
	 * tick, and damage from arrows and two DamageSource constants is refused.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client constructor used by the custom client factory; it depends on the static entity
		 * field already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// The charge goal and the wander goal below set targets through this controller, so
			// they move the mob in three dimensions rather than along the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client builds the mob through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win; the leap goal and the ranged goal added last both share priority
			// 1.
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Two target goals, for any PlayerEntity and for ServerPlayerEntity; the second class
			// is a subclass of the first, so it matches a subset.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			// Charge goal holding the MOVE flag, so it cannot run beside other goals that claim
			// movement.
			this.field_70714_bg.func_75776_a(5, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and the controller's func_75640_a is false,
					// so it does not cut into a move already under way.
					if ((CustomEntity.this.func_70638_az() != null) && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// Continues while the controller still reports an active move and the target
					// exists and passes func_70089_S; once the move ends it stops, and
					// func_75250_a may start it again.
					return CustomEntity.this.func_70605_aq().func_75640_a() && (CustomEntity.this.func_70638_az() != null) && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Heads for the target's eye-height position at speed factor 1.
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Touching bounding boxes count as contact and trigger a melee hit through
					// func_70652_k, without re-aiming.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// 200 is a squared distance, so re-aiming happens only within about 14.1
						// blocks (14.1 squared is about 200); farther out the earlier move target
						// stays.
						if (distanceSq < 200.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal at speed 0.8 with value 20, picking points in a cube around the mob
			// instead of on the ground.
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat()*2-1 lies in [-1,1), so each axis shifts up to 16 blocks either
					// way; a draw of 0.75 gives 0.5*16 = 8. The y offset lets the mob climb or
					// drop while wandering.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(7, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(8, new MoveTowardsVillageGoal(this, 0.5));
			// Added last at priority 1 with parameters 1.25, 20 and 10; func_75253_b just rechecks
			// the start condition, so the goal runs only while it could start anew.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance to the nearest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.scream"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
		}

		@Override
		public boolean func_225503_b_(float p_225503_1_, float p_225503_2_) {
			// Always false, for any arguments, without calling the parent.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The direct source is checked, so any ArrowEntity is refused whoever shot it;
			// ArrowCustomEntity extends AbstractArrowEntity, not ArrowEntity, so this check does
			// not catch it.
			Entity immediatesource = source.func_76364_f();
			if (immediatesource instanceof ArrowEntity)
				return false;
			// These two DamageSource constants are compared by identity and refused; every other
			// source goes to the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Parent attributes first; three are set only when present, while the last two are
			// registered when missing so the unconditional set calls after them never meet null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// The shooter is passed so the shot starts at this mob; arrow must already be injected
			// or the type is null.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aims 1.1 below the target's eye level.
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// The vertical part adds 0.2 times the horizontal distance to lift the shot: with dx 3
			// and dz 4 the distance is 5 and the lift is 1.0. distanceFactor is not used.
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 1.6F, 12.0F);
			// Without adding the projectile to the world the shot would be discarded.
			this.field_70170_p.func_217376_c(entityarrow);
		}

		/**
		 * Empty override, so the parent's handling of these ground-contact values never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever is passed, true goes to the parent, so no caller can clear this flag.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after each parent tick so the flag stays set even if the parent update
			// changed it.
			this.func_189654_d(true);
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory constructor; it ignores the packet and uses the injected arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// A new one-count stack on each call, used as the sprite image.
			return new ItemStack(GhostwaiponItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Also a new one-count stack of the same item, handed to the parent class.
			return new ItemStack(GhostwaiponItem.block, 1);
		}
	}

	/**
	 * Two-part box model: a body at the origin and a head whose pivot (0, -18, -3) sits on the top
	 * front edge of the first body box, so head rotations turn it about that edge.
	 */
	public static class Modelforestghost extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		public Modelforestghost() {
			// Both texture dimensions are 300, and every texture offset below, the largest being
			// 296, stays inside them.
			this.field_78090_t = 300;
			this.field_78089_u = 300;
			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 0.0F, 0.0F);
			this.body.func_78784_a(0, 0).func_228303_a_(-5.0F, -18.0F, -3.0F, 10.0F, 12.0F, 6.0F, 0.0F, true);
			this.body.func_78784_a(282, 2).func_228303_a_(-3.0F, -45.0F, 3.0F, 6.0F, 52.0F, 3.0F, 0.0F, true);
			this.body.func_78784_a(111, 0).func_228303_a_(-20.0F, -30.0F, 3.5F, 41.0F, 4.0F, 2.0F, 0.0F, true);
			// Boxes with one size of 0 are flat panels; this pair shares texture offset 203,45 and
			// differs in the mirror flag, false here and true on the next.
			this.body.func_78784_a(203, 45).func_228303_a_(5.0F, -17.0F, 2.0F, 21.0F, 38.0F, 0.0F, 0.0F, false);
			this.body.func_78784_a(203, 45).func_228303_a_(-25.0F, -17.0F, 2.0F, 20.0F, 38.0F, 0.0F, 0.0F, true);
			this.body.func_78784_a(0, 122).func_228303_a_(-6.0F, -6.0F, -4.0F, 12.0F, 9.0F, 8.0F, 0.0F, true);
			this.body.func_78784_a(112, 134).func_228303_a_(-6.0F, 3.0F, -4.0F, 12.0F, 21.0F, 0.0F, 0.0F, true);
			this.body.func_78784_a(237, 112).func_228303_a_(-6.0F, 3.0F, -4.0F, 0.0F, 21.0F, 8.0F, 0.0F, true);
			this.body.func_78784_a(284, 103).func_228303_a_(6.0F, 3.0F, -4.0F, 0.0F, 21.0F, 8.0F, 0.0F, true);
			this.body.func_78784_a(0, 206).func_228303_a_(-6.0F, 3.0F, 4.0F, 12.0F, 21.0F, 0.0F, 0.0F, true);
			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, -18.0F, -3.0F);
			// 0.5236 radians is about 30 degrees (pi/6); func_225597_a_ overwrites this each frame
			// while re-adding the same tilt.
			this.setRotationAngle(head, 0.5236F, 0.0F, 0.0F);
			this.head.func_78784_a(268, 287).func_228303_a_(-4.0F, -5.1699F, -5.634F, 8.0F, 5.0F, 8.0F, 0.0F, true);
			this.head.func_78784_a(214, 294).func_228303_a_(-3.0F, -7.1699F, -6.634F, 2.0F, 4.0F, 2.0F, 0.0F, true);
			this.head.func_78784_a(169, 294).func_228303_a_(1.0F, -7.1699F, -6.634F, 2.0F, 4.0F, 2.0F, 0.0F, true);
			this.head.func_78784_a(106, 295).func_228303_a_(1.5F, -11.1699F, -6.034F, 1.0F, 4.0F, 1.0F, 0.0F, true);
			this.head.func_78784_a(292, 258).func_228303_a_(-2.5F, -11.1699F, -6.034F, 1.0F, 4.0F, 1.0F, 0.0F, true);
			this.head.func_78784_a(251, 262).func_228303_a_(4.0F, -3.1699F, -3.634F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			this.head.func_78784_a(186, 253).func_228303_a_(-8.0F, -8.1699F, -3.634F, 2.0F, 6.0F, 2.0F, 0.0F, true);
			this.head.func_78784_a(136, 256).func_228303_a_(-6.0F, -3.1699F, -3.634F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			this.head.func_78784_a(92, 257).func_228303_a_(6.0F, -8.1699F, -3.634F, 2.0F, 6.0F, 2.0F, 0.0F, true);
			this.head.func_78784_a(296, 220).func_228303_a_(6.5F, -12.1699F, -3.134F, 1.0F, 4.0F, 1.0F, 0.0F, true);
			this.head.func_78784_a(238, 218).func_228303_a_(-7.5F, -12.1699F, -3.134F, 1.0F, 4.0F, 1.0F, 0.0F, true);
			this.head.func_78784_a(139, 215).func_228303_a_(-3.0F, -0.1699F, -5.634F, 6.0F, 5.0F, 5.0F, 0.0F, true);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The color and alpha arguments are not passed to the parts; body is drawn before
			// head.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Sets all three rotation angles, in radians, at once; its only caller is the head's
		 * initial tilt.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// netHeadYaw is in degrees; dividing by 180/PI turns it into radians, so 90 degrees
			// becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// The head keeps the constructor's 0.5236 radian tilt and adds headPitch converted
			// to radians.
			this.head.field_78795_f = 0.5236F + headPitch / (180F / (float) Math.PI);
		}
	}
}
