/*
 * Defines a hostile mob built on IronGolemEntity, together with its spawn egg, its renderer and
 * its box model. The constructor registers the element on the mod event bus, so registerModels
 * runs on the client and binds the renderer to the entity type. The renderer lambda, the spawn egg
 * and the packet constructor all read the static entity field, so they depend on initElements
 * having set it. CustomEntity adds player-hunting goals on top of the inherited ones, ignores one
 * damage source, sets its own sounds and attribute values, and passes its death position and world
 * to BigfootEntityDiesProcedure. Modelbigfoot builds its six parts once and sets their rotations
 * each frame from the movement and look inputs.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;
import cyvovio.procedures.BigfootEntityDiesProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
public class BigfootEntity extends CyvoVioModElements.ModElement {
	/**
	 * Raw type, null until initElements assigns it and shared by everything that refers to the
	 * mob's type.
	 */
	public static EntityType entity = null;

	public BigfootEntity(CyvoVioModElements instance) {
		super(instance, 59);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory sends client-side spawning through the packet constructor, which
		// works together with the Forge spawning packet returned by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(8000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.9f, 3.5f)
				.func_206830_a("bigfoot").setRegistryName("bigfoot");
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours as packed signed ints.
		elements.items.add(() -> new SpawnEggItem(entity, -5272470, -10534112, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName("bigfoot_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws Modelbigfoot with a shadow size of 0.8 and always returns the same texture,
		// whichever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelbigfoot(), 0.8f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cazfps_the_dead_sea:textures/bigfoot.png");
				}
			};
		});
	}

	public static class CustomEntity extends IronGolemEntity {
		/**
		 * The client factory calls this constructor; it ignores the packet and takes the type from
		 * the static field.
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
			// Forge's spawning packet is used here because the type has a custom client factory,
			// which would not be reached through the plain packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.6));
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call and not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:bigfooy_living"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:bigfott_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:bigfoot_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This compares by reference against one fixed DamageSource instance, so only that
			// exact source is ignored and every other kind of damage goes through the golem's
			// normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death logic runs first. The procedure then gets x, y and z as boxed
			// Doubles and the world under the key "world", so it has to read those exact keys.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			BigfootEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The attack attribute may be absent on this base class. It is registered first,
			// because the set below dereferences it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Six root parts, each built once in the constructor. They are drawn and posed only through
	 * the two overrides below.
	 */
	public static class Modelbigfoot extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer agr0;
		private final ModelRenderer agr1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;

		public Modelbigfoot() {
			field_78090_t = 400;
			field_78089_u = 400;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -7.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -19.0F, -11.0F, 18.0F, 18.0F, 14.0F, 0.0F, true);
			body.func_78784_a(0, 67).func_228303_a_(4.0F, -12.0F, 3.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
			body.func_78784_a(33, 64).func_228303_a_(6.0F, -24.0F, -4.0F, 5.0F, 8.0F, 0.0F, 0.0F, true);
			body.func_78784_a(70, 66).func_228303_a_(-5.0F, -23.0F, 1.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
			body.func_78784_a(0, 134).func_228303_a_(-12.0F, -15.0F, -9.0F, 5.0F, 8.0F, 0.0F, 0.0F, true);
			body.func_78784_a(170, 0).func_228303_a_(-4.5F, -1.0F, -8.0F, 9.0F, 11.0F, 9.0F, 0.5F, true);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -25.0F, -10.0F);
			// The resting head tilt is 0.3491 radians, about 20 degrees. func_225597_a_ overwrites
			// this field every frame and adds the same offset back in.
			setRotationAngle(head, 0.3491F, 0.0F, 0.0F);
			head.func_78784_a(364, 0).func_228303_a_(-4.0F, -9.3494F, -12.1388F, 8.0F, 10.0F, 10.0F, 0.0F, true);
			head.func_78784_a(378, 31).func_228303_a_(-4.0F, -8.3494F, -13.1388F, 8.0F, 2.0F, 1.0F, 0.0F, true);
			head.func_78784_a(309, 85).func_228303_a_(-1.0F, -3.3494F, -14.1388F, 2.0F, 5.0F, 2.0F, 0.0F, true);
			head.func_78784_a(346, 67).func_228303_a_(-7.0F, -13.3494F, -10.1388F, 14.0F, 19.0F, 13.0F, 0.0F, true);
			head.func_78784_a(390, 139).func_228303_a_(7.0F, -7.3494F, -7.1388F, 3.0F, 6.0F, 2.0F, 0.0F, true);
			head.func_78784_a(331, 120).func_228303_a_(-10.0F, -7.3494F, -7.1388F, 3.0F, 6.0F, 2.0F, 0.0F, true);
			head.func_78784_a(366, 178).func_228303_a_(-3.5F, -1.3494F, -13.1388F, 7.0F, 5.0F, 10.0F, 0.0F, true);
			agr0 = new ModelRenderer(this);
			agr0.func_78793_a(9.0F, -18.0F, -5.0F);
			agr0.func_78784_a(0, 265).func_228303_a_(0.0F, -3.5F, -2.0F, 4.0F, 12.0F, 6.0F, 0.0F, true);
			agr0.func_78784_a(0, 374).func_228303_a_(0.0F, 8.5F, 0.0F, 4.0F, 23.0F, 3.0F, 0.0F, true);
			agr1 = new ModelRenderer(this);
			agr1.func_78793_a(-10.0F, -18.0F, 0.0F);
			agr1.func_78784_a(120, 325).func_228303_a_(-3.0F, -3.5F, -7.0F, 4.0F, 11.0F, 6.0F, 0.0F, true);
			agr1.func_78784_a(132, 373).func_228303_a_(-3.0F, 7.5F, -5.0F, 4.0F, 24.0F, 3.0F, 0.0F, true);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(4.0F, 0.0F, -4.0F);
			leg0.func_78784_a(255, 333).func_228303_a_(-2.5F, -4.0F, -3.0F, 5.0F, 10.0F, 7.0F, 0.0F, true);
			leg0.func_78784_a(245, 381).func_228303_a_(-1.5F, 6.0F, -1.0F, 3.0F, 15.0F, 4.0F, 0.0F, true);
			leg0.func_78784_a(260, 284).func_228303_a_(-2.5F, 21.0F, -5.0F, 5.0F, 3.0F, 9.0F, 0.0F, true);
			leg0.func_78784_a(367, 315).func_228303_a_(-2.5F, 22.0F, -11.0F, 5.0F, 2.0F, 6.0F, 0.0F, true);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 0.0F, -4.0F);
			leg1.func_78784_a(376, 383).func_228303_a_(-1.5F, -4.0F, -3.0F, 5.0F, 10.0F, 7.0F, 0.0F, false);
			leg1.func_78784_a(352, 381).func_228303_a_(-0.5F, 6.0F, -1.0F, 3.0F, 15.0F, 4.0F, 0.0F, false);
			leg1.func_78784_a(178, 229).func_228303_a_(-1.5F, 21.0F, -5.0F, 5.0F, 3.0F, 9.0F, 0.0F, false);
			leg1.func_78784_a(180, 315).func_228303_a_(-1.5F, 22.0F, -11.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The parts are drawn in a fixed order, and the red, green, blue and alpha arguments
			// are not used.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			agr0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			agr1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles straight into the part's rotation fields, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the incoming degree angle into radians; for example, a yaw
			// of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch is added to the resting tilt, so a pitch of 0 keeps the head at the
			// constructor's 0.3491.
			this.head.field_78795_f = 0.3491F + headPitch / (180F / (float) Math.PI);
			// The two legs use the same input with opposite signs, so they swing against each
			// other. The arms use a slower rate of 0.6662, and their inputs are π apart. With
			// limbSwingAmount 0, every part here gets a rotation of 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.agr1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.agr0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 0.0F) * 1.0F * limbSwingAmount;
		}
	}
}
