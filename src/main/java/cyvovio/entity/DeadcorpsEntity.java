/*
 * Defines a hostile zombie-based mob, its spawn egg, its client renderer and its six-part model.
 * The constructor registers this element on the mod event bus. initElements builds and stores the
 * static entity type, then queues suppliers for the type and the egg. The client-only
 * registerModels pairs that type with a renderer over Modeldead_corps. The nested entity and the
 * model both depend on the static field being assigned first.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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

@CyvoVioModElements.ModElement.Tag
public class DeadcorpsEntity extends CyvoVioModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, the renderer and the packet constructor
	 * all read this field when they run.
	 */
	public static EntityType entity = null;
	public DeadcorpsEntity(CyvoVioModElements instance) {
		super(instance, 150);
		// Registering the instance on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with tracking range 500 and update interval 3.
		// setCustomClientFactory resolves to the packet constructor, so client copies are built
		// from the spawn packet. The 0.6 and 1.8 arguments and the "deadcorps" strings are passed
		// to the builder as given.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(500).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("deadcorps").setRegistryName("deadcorps");
		// The supplier reads the static field when it is called, not when it is added, so it
		// yields the type built on the line above.
		elements.entities.add(() -> entity);
		// The egg is constructed only when this supplier is called, after entity has been
		// assigned.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -10066330, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
						.setRegistryName("deadcorps_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Creates one anonymous MobRenderer per render manager, with a fresh Modeldead_corps and
		// 0.5 as the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modeldead_corps(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Ignores its argument and builds a new ResourceLocation on each call, so
						// every instance shares one texture.
						return new ResourceLocation("cazfps_the_dead_sea:textures/dead_corps.png");
					}
				});
	}

	/**
	 * Zombie subclass that adds goals, a fixed item drop, damage exclusions and attribute values
	 * on top of ZombieEntity behaviour.
	 */
	public static class CustomEntity extends ZombieEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Discards the packet and delegates with the static type, so a client spawn before
			// initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which the client decodes through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited zombie goals; the goals below are added
			// alongside them, not in place of them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.7));
			this.field_70714_bg.func_75776_a(2, new LeapAtTargetGoal(this, 2F));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// Adds seven target goals at priorities 6 to 12 on field_70715_bh, one per listed mod
			// entity class.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ForestghostEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DeadskeletonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, OldmanEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, DeadclownEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, BigfootEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DeadwitchEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, SirenheadEntity.CustomEntity.class, true, false));
			// Passes this entity's own runtime class to func_220794_a on the HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(13, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// The predicate returns true for every input, so it never blocks this goal from being
			// used.
			this.field_70714_bg.func_75776_a(14, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(15, new MoveTowardsVillageGoal(this, 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops come first; one extra stack of a single item is added after them
			// on every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without reaching the superclass when the direct source is an arrow or
			// a potion entity, or when the source is the DamageSource.field_76367_g constant. Any
			// other source goes to the zombie handling with the amount unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values are set after super so they replace those the superclass assigns.
			super.func_110147_ax();
			// The next three attributes are set to 0.5, 40 and 0, and each is skipped silently
			// when the lookup returns null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Biped layout of six boxes: each part gets a pivot, then a texture offset and a box given as
	 * its corner and its size. For example, the head spans x -4 to 4 and y -8 to 0 around a pivot
	 * at the origin.
	 */
	public static class Modeldead_corps extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modeldead_corps() {
			field_78090_t = 32;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(8, 0).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);

			leftArm = new ModelRenderer(this);
			// The arm pivots sit at x -5 and 5. The left box runs from -3 to 1 and the right from
			// -1 to 3, so each arm extends outward from its pivot.
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(16, 0).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(16, 0).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			leftLeg = new ModelRenderer(this);
			// Both leg pivots are at height 12, where the 12-high body box ends, offset by 1.9 to
			// either side.
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(16, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(16, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Draws the six parts in a fixed order; only the matrix, buffer, light and overlay are
			// forwarded, and the colour arguments are not used.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles straight into the part's three rotation fields, replacing
		 * whatever values they held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs use limbSwing at factor 1.0, and the left leg is the negation of the right.
			// Arms use factor 0.6662, with the right arm's argument offset by π from the left's.
			// Every angle scales with limbSwingAmount, so an amount of 0 sets all four limb angles
			// to 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
