/*
 * Defines a witch-based mob and registers it with the mod. initElements builds the entity type and
 * a spawn egg and adds both to the shared element lists through suppliers. The client-only model
 * event binds a renderer that draws Modelwitch with a fixed texture. CustomEntity adds goals,
 * sounds, attribute values and potion immunity on top of WitchEntity. The static entity field is
 * the state they share: initElements must assign it before the renderer registration or the packet
 * constructor reads it, because both use it directly.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import com.google.common.collect.ImmutableList;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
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
public class DeadwitchEntity extends CyvoVioModElements.ModElement {
	/**
	 * Stays null until initElements runs, and registerModels, the spawn egg supplier and the
	 * packet constructor all read it from here.
	 */
	public static EntityType entity = null;
	public DeadwitchEntity(CyvoVioModElements instance) {
		super(instance, 60);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Sets tracking range 400 and update interval 3, and marks the type to receive velocity
		// updates. The custom client factory lets the client build a CustomEntity from the spawn
		// packet that func_213297_N sends. The same id string is given to func_206830_a and to
		// setRegistryName.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(400).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("deadwitch").setRegistryName("deadwitch");
		// A supplier is stored rather than the value, so the list reads the field whenever the
		// supplier is called, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg spawns the type built above and goes into ThedeadseaItemGroup.tab. Its two
		// colours are packed int values.
		elements.items
				.add(() -> new SpawnEggItem(entity, -2578206, -3552823, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab)).setRegistryName("deadwitch_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory creates an anonymous MobRenderer around a new Modelwitch with a shadow size
		// of 0.5. It overrides func_110775_a so that every entity of this type uses one texture
		// path.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelwitch(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cazfps_the_dead_sea:textures/witch.png");
					}
				});
	}

	public static class CustomEntity extends WitchEntity {
		/**
		 * The client-side constructor used by setCustomClientFactory. It delegates with the static
		 * type, so it relies on initElements having run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's entity spawning packet so the client side goes through the custom
			// client factory instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the goals WitchEntity registers. The lines below add more
			// goals to two selectors, target-finding goals on one and movement and idle goals on
			// the other, with the lower priority number winning.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.7));
			// The HurtByTargetGoal call passes this class to func_220794_a.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:witch_living"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:witch_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:witch_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to thrown potions
			Entity immediatesourceentity = source.func_76364_f();
			// Only the immediate source is checked, so damage whose immediate source is not a
			// PotionEntity still reaches super. Returning false stops the damage before super
			// handles it.
			if (immediatesourceentity instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values are set after super so they replace the values the parent assigned.
			super.func_110147_ax();
			// Each of these attributes is changed only if it is already present, so a missing one
			// is skipped rather than causing a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute may not be registered for the parent type, so it is added first. That
			// makes the unconditional set on the next line safe from null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Six parts are built once in the constructor, and each is drawn with its own pivot and
	 * rotation. Each box call picks a texture offset with func_78784_a and then adds a box at that
	 * offset.
	 */
	public static class Modelwitch extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		public Modelwitch() {
			// Both texture dimensions are 400, which covers the offsets used below; the largest is
			// 388.
			field_78090_t = 400;
			field_78089_u = 400;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, -2.0F);
			// The angles are in radians: -0.1745 is about -10 degrees and 0.3491 is about 20
			// degrees. This pose is set once here; the animation below sets the head's y value and
			// adds the pitch to its x value every frame.
			setRotationAngle(head, -0.1745F, 0.0F, 0.3491F);
			head.func_78784_a(0, 0).func_228303_a_(-2.658F, -5.4219F, -7.8672F, 6.0F, 7.0F, 7.0F, 0.0F, true);
			head.func_78784_a(56, 0).func_228303_a_(-7.658F, -11.4219F, -3.8672F, 16.0F, 12.0F, 0.0F, 0.0F, true);
			head.func_78784_a(174, 0).func_228303_a_(0.342F, -11.4219F, -6.8672F, 0.0F, 12.0F, 7.0F, 0.0F, true);
			head.func_78784_a(250, 0).func_228303_a_(-7.658F, -11.4219F, -5.8672F, 16.0F, 12.0F, 0.0F, 0.0F, true);
			head.func_78784_a(366, 0).func_228303_a_(-7.658F, -11.4219F, -7.6172F, 16.0F, 8.0F, 0.0F, 0.0F, true);
			head.func_78784_a(0, 43).func_228303_a_(-0.658F, -0.4219F, -9.8672F, 2.0F, 3.0F, 2.0F, 0.0F, true);
			head.func_78784_a(0, 92).func_228303_a_(-1.158F, 0.3281F, -9.3672F, 1.0F, 1.0F, 1.0F, 0.0F, true);
			head.func_78784_a(116, 77).func_228303_a_(-1.658F, 1.5781F, -7.8672F, 4.0F, 3.0F, 6.0F, 0.0F, true);
			head.func_78784_a(282, 90).func_228303_a_(-0.658F, -1.4219F, -0.8672F, 2.0F, 2.0F, 3.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 206).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 23.0F, 9.0F, 0.0F, true);
			body.func_78784_a(132, 240).func_228303_a_(-3.0F, -7.0F, -1.0F, 6.0F, 2.0F, 7.0F, 0.0F, true);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 0.0F, 2.5F);
			leftArm.func_78784_a(290, 255).func_228303_a_(-1.0F, 1.0F, -9.5F, 2.0F, 4.0F, 10.0F, 0.0F, false);
			leftArm.func_78784_a(380, 254).func_228303_a_(-1.0F, 2.0F, -17.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 0.0F, 2.5F);
			rightArm.func_78784_a(0, 386).func_228303_a_(-1.0F, 1.0F, -9.5F, 2.0F, 4.0F, 10.0F, 0.0F, true);
			rightArm.func_78784_a(100, 390).func_228303_a_(-1.0F, 2.0F, -17.5F, 2.0F, 2.0F, 8.0F, 0.0F, true);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, 18.0F, 2.5F);
			leftLeg.func_78784_a(286, 386).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 18.0F, 2.5F);
			rightLeg.func_78784_a(388, 391).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// A fixed list of all six parts is rendered in order. The colour arguments are not
			// passed on, so the parts draw with their own lighting and overlay only.
			ImmutableList.of(this.head, this.body, this.leftArm, this.rightArm, this.leftLeg, this.rightLeg).forEach((modelRenderer) -> {
				modelRenderer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			});
		}
		/**
		 * Writes the three rotation fields directly, in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians: 180/π is about 57.3, so 90 gives about 1.571.
			// netHeadYaw drives the head turn and headPitch the head tilt.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// The pitch is added to the same base tilt that the constructor sets, so the resting
			// pose is kept. For example, a headPitch of 30 gives 0.5236, and x becomes -0.1745 +
			// 0.5236, which is about 0.349.
			this.head.field_78795_f = -0.1745F + headPitch / (180F / (float) Math.PI);
			// The two legs use the same cosine with opposite signs, so one swings forward while
			// the other swings back. limbSwingAmount scales the swing, so 0 leaves both legs
			// straight.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
