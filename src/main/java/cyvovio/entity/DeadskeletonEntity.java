/*
 * Defines a hostile mob for the mod, from registration through behaviour to its client-side model.
 * The constructor joins the mod event bus. initElements builds the entity type into the static
 * entity field and queues suppliers for the type and its spawn egg. On the client, registerModels
 * binds a renderer that draws Modelskeleton with a fixed texture. Both CustomEntity constructors
 * read the same static entity, so it must be built before any spawn or spawn packet arrives.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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

/**
 * Mod element that owns the static entity type; passing 55 to the superclass identifies this
 * element among the mod's others, and registering on the mod bus is what lets registerModels
 * receive its event.
 */
@CyvoVioModElements.ModElement.Tag
public class DeadskeletonEntity extends CyvoVioModElements.ModElement {
	public static EntityType entity = null;
	public DeadskeletonEntity(CyvoVioModElements instance) {
		super(instance, 55);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 214 and update interval 3 go with velocity updates; the custom client
		// factory makes client-side spawns go through the packet constructor rather than the type
		// constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(214).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("deadskeleton").setRegistryName("deadskeleton");
		// Both suppliers read entity when they are called, not now, so they see the type built
		// just above; the egg's two int colours are passed through unchanged.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -5390441, -2437950,
				new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab)).setRegistryName("deadskeleton_spawn_egg"));
	}

	/**
	 * Client-only; it runs on the mod bus only because the constructor registered this object.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelskeleton(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cazfps_the_dead_sea:textures/skeleton.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client spawn path reached through the custom client factory; it ignores the packet and
		 * delegates with the static entity, which is still null if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Forge's spawning packet is what lets the client rebuild this mob through the custom
		 * client factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Movement, look and attack goals go into field_70714_bg and targeting goals into
			// field_70715_bh; priorities run 1 to 10 with no repeats, and a lower number is served
			// first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Players are targeted twice, once as ServerPlayerEntity and once as PlayerEntity, at
			// priorities 5 and 6.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1.0, false));
			// The predicate returns true for every input, so door breaking is never held back by
			// its argument.
			this.field_70714_bg.func_75776_a(9, new BreakDoorGoal(this, (e) -> {
				return true;
			}));
			this.field_70714_bg.func_75776_a(10, new MoveTowardsVillageGoal(this, 0.5));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		/**
		 * Returning false whatever the distance means the distance argument never changes the
		 * result.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, one extra stack of a single item is always added,
			// whatever the looting level or hit source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, 1));
		}

		public SoundEvent func_184639_G() {
			// Each sound method looks its event up in the Forge registry by name on every call;
			// nothing is cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
		}

		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Step sound plays at volume 0.15 and pitch 1 for any block stepped on.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.step")), 0.15f, 1);
		}


		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false without calling super drops the damage entirely, both when the
			// source's func_76364_f is a PotionEntity and when it is the field_76367_g source.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present; the last is added when
			// missing, so its set call below cannot be made on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	/**
	 * Hand-built six-part model; the rest angles given in the constructor are added back in
	 * func_225597_a_, so the pose survives animation.
	 */
	public static class Modelskeleton extends EntityModel<Entity> {

		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modelskeleton() {
			// Both values are 400, and the texture offsets used below go as high as 394 and 371.
			this.field_78090_t = 400;
			this.field_78089_u = 400;

			head = new ModelRenderer(this);
			head.func_78793_a(-2.0F, 2.0F, -3.0F);
			// The z angle of 0.8727 is set only here; animation rewrites just the head's x and y,
			// so this tilt stays for good.
			setRotationAngle(head, -0.3491F, 0.0F, 0.8727F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 7.0F, 4.0F, 7.0F, 0.0F, true);
			head.func_78784_a(47, 0).func_228303_a_(-3.0F, -4.0F, -4.0F, 5.0F, 3.0F, 5.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(body, 0.4363F, 0.0F, 0.0F);
			body.func_78784_a(184, 0).func_228303_a_(-4.0F, 5.0F, -3.0F, 8.0F, 1.0F, 5.0F, 0.0F, true);
			body.func_78784_a(316, 0).func_228303_a_(-4.0F, 3.0F, -2.5F, 8.0F, 1.0F, 4.0F, 0.0F, true);
			body.func_78784_a(382, 0).func_228303_a_(0.0F, 1.0F, -3.0F, 4.0F, 1.0F, 5.0F, 0.0F, true);
			body.func_78784_a(0, 76).func_228303_a_(-5.0F, 0.0F, -3.0F, 5.0F, 5.0F, 5.0F, 0.0F, true);
			body.func_78784_a(86, 75).func_228303_a_(0.0F, 8.75F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, true);
			body.func_78784_a(231, 89).func_228303_a_(-3.0F, 6.0F, -1.5F, 6.0F, 1.0F, 3.0F, 0.0F, true);
			body.func_78784_a(361, 85).func_228303_a_(-3.0F, 8.0F, -1.5F, 6.0F, 1.0F, 3.0F, 0.0F, true);
			body.func_78784_a(394, 165).func_228303_a_(-1.0F, -2.0F, -0.5F, 2.0F, 14.0F, 1.0F, 0.0F, true);
			body.func_78784_a(0, 171).func_228303_a_(-3.0F, 10.0F, -1.5F, 6.0F, 1.0F, 3.0F, 0.0F, true);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			setRotationAngle(leftArm, -0.2618F, 0.0F, 0.0F);
			leftArm.func_78784_a(153, 245).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			setRotationAngle(rightArm, -0.7854F, 0.0F, 0.0F);
			rightArm.func_78784_a(315, 287).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 4.75F);
			leftLeg.func_78784_a(0, 350).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 5.0F);
			rightLeg.func_78784_a(364, 371).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Parts are drawn in a fixed order with the given light and overlay; the colour
			// arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angles at once, so any angle not meant to change must be passed in
		 * again.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/pi turns degrees into radians: a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Keeps the constructor's -0.3491 as the base, so a pitch of 0 leaves the head at its
			// rest tilt.
			this.head.field_78795_f = -0.3491F + headPitch / (180F / (float) Math.PI);
			// With limbSwingAmount 0, when the mob stands still, every limb returns to its rest
			// angle: legs 0, right arm -0.7854, left arm -0.2618.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The right arm adds pi to the left arm's argument, and both use the 0.6662 rate,
			// while the legs use rate 1.0.
			this.rightArm.field_78795_f = -0.7854F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftArm.field_78795_f = -0.2618F + MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The minus sign makes this leg's term always the negative of the right leg's, so the
			// two legs swing in opposite directions.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
