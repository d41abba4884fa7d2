/*
 * Defines a hostile ranged and melee mob together with its spawn egg, its behaviour, sounds and
 * drops, and its client-side model. initElements builds the EntityType into the static entity
 * field and hands suppliers for the type and the egg to the shared element lists. The constructor
 * subscribes this object to the mod event bus so that registerModels can attach a renderer on the
 * client. CustomEntity's packet constructor reads the static field, so a client spawn only works
 * after initElements has run. Modelold_man supplies the boxes that the renderer draws and the head
 * and hand angles it sets each frame.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.item.GunItem;
import cyvovio.itemgroup.ThedeadseaItemGroup;
import cyvovio.procedures.OldmanEntityDiesProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

@CyvoVioModElements.ModElement.Tag
public class OldmanEntity extends CyvoVioModElements.ModElement {
	/**
	 * Null until initElements assigns it. The spawn egg supplier, the renderer factory and the
	 * packet constructor all read it later.
	 */
	public static EntityType entity = null;

	public OldmanEntity(CyvoVioModElements instance) {
		super(instance, 57);
		// Registering on the mod event bus is what makes the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory is the packet constructor below, so spawn packets rebuild the
		// mob on the client through it. The tracking range is 64 and the update interval is 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("oldman").setRegistryName("oldman"));
		// Supplied lazily, so whoever consumes the list reads the already-built type.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours. The lambda reads entity when it is called,
		// not when it is added.
		elements.items.add(() -> new SpawnEggItem(entity, -12043991, -3166828, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName("oldman_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. Each renderer gets a fresh Modelold_man and a shadow size of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelold_man(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one texture, whatever entity is passed in.
					return new ResourceLocation("cazfps_the_dead_sea:textures/old_man.png");
				}
			};
		});
	}
	/**
	 * The mob itself, living on both sides. It fights in melee and also fires through GunItem as
	 * an IRangedAttackMob.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, which is why the type must already exist when a
			// spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the data that the custom client factory consumes on
			// the other side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are added first, then the goals below go into the same two sets:
			// field_70714_bg for actions and field_70715_bh for targets.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.7));
			this.field_70714_bg.func_75776_a(2, new LeapAtTargetGoal(this, 0.5F));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 0.9, true));
			this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
			{
				// The predicate accepts every case it is given.
				this.field_70714_bg.func_75776_a(7, new BreakDoorGoal(this, e -> true));
			}
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(9, new MoveTowardsVillageGoal(this, 0.5));
			// This shares number 1 with the walking goal added above and is added last.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuation is tied to the same check used to start, so the goal stops as
					// soon as its start condition fails. The arguments are speed 1.25, an interval
					// of 20 and a range of 10.
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, exactly one GunItem.block stack is added on every death,
			// whatever the looting level or recent-hit flag.
			this.func_199701_a_(new ItemStack(GunItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up in the Forge registry on every call. The ids are in the mod's own
			// namespace, while the step and hurt sounds below use vanilla ids.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:oldman"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays at volume 0.15 and pitch 1, whatever the block or position.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:oldmandead"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by identity with one shared DamageSource constant; that source is refused
			// outright, so it never reaches the normal damage handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * super runs first so the normal death handling finishes before the procedure is called.
		 * The procedure gets an empty map.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				OldmanEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Base values set here: 0.3, 30, 0 and 3. The first three are changed only when the
			// attribute already exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// The ranged goal reaches this through IRangedAttackMob, and all firing logic is left
			// to GunItem. distanceFactor is not used.
			GunItem.shoot(this, target);
		}
	}

	/**
	 * Seven independent parts with no parent links. Each is drawn separately, and only head and
	 * hand move after construction.
	 */
	public static class Modelold_man extends EntityModel<Entity> {
		private final ModelRenderer wheelchair;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer bone;
		private final ModelRenderer hand;
		private final ModelRenderer gun;
		private final ModelRenderer head;

		public Modelold_man() {
			// The texture offsets below go up to 392, which stays inside these 400-unit limits.
			this.field_78090_t = 400;
			this.field_78089_u = 400;

			// The wheelchair, both legs and bone pivot at y 24. The hand, gun and head pivot near
			// y 0, so their rotations turn about points near the top of the model.
			wheelchair = new ModelRenderer(this);
			wheelchair.func_78793_a(0.0F, 24.0F, 0.0F);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-8.0F, -1.0F, -6.0F, 1.0F, 1.0F, 12.0F, 0.0F, false);
			wheelchair.func_78784_a(66, 1).func_228303_a_(7.0F, -1.0F, -6.0F, 1.0F, 1.0F, 12.0F, 0.0F, false);
			wheelchair.func_78784_a(215, 0).func_228303_a_(-7.0F, -13.0F, -2.0F, 1.0F, 13.0F, 4.0F, 0.0F, false);
			wheelchair.func_78784_a(310, 0).func_228303_a_(-6.0F, -7.0F, -6.0F, 12.0F, 6.0F, 12.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 45).func_228303_a_(-6.0F, -11.0F, -9.0F, 12.0F, 4.0F, 14.0F, 0.0F, false);
			wheelchair.func_78784_a(108, 56).func_228303_a_(-6.0F, -21.0F, 5.0F, 12.0F, 6.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(217, 78).func_228303_a_(-5.0F, -10.0F, -8.0F, 10.0F, 7.0F, 14.0F, 0.0F, false);
			wheelchair.func_78784_a(374, 71).func_228303_a_(-6.0F, -17.0F, 8.0F, 12.0F, 10.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-6.0F, -23.0F, 6.0F, 12.0F, 20.0F, 2.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-6.0F, -22.0F, 10.0F, 12.0F, 1.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(5.0F, -22.0F, 8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-6.0F, -22.0F, 8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(6.0F, -13.0F, -2.0F, 1.0F, 13.0F, 4.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(6.0F, -14.0F, -7.0F, 2.0F, 1.0F, 12.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-8.0F, -14.0F, -7.0F, 2.0F, 1.0F, 12.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-6.0F, -11.0F, -5.0F, 6.0F, 11.0F, 7.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(6.75F, -10.0F, -0.5F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-7.75F, -10.0F, -0.5F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-8.0F, -6.0F, -5.0F, 1.0F, 1.0F, 10.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(7.0F, -6.0F, -5.0F, 1.0F, 1.0F, 10.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, 5.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(7.0F, -10.0F, 5.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -6.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(7.0F, -10.0F, -6.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(-8.0F, -11.0F, -6.0F, 1.0F, 1.0F, 12.0F, 0.0F, false);
			wheelchair.func_78784_a(0, 0).func_228303_a_(7.0F, -11.0F, -6.0F, 1.0F, 1.0F, 12.0F, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(0.0F, 24.0F, 0.0F);
			rightleg.func_78784_a(0, 165).func_228303_a_(-5.0F, -14.0F, -11.0F, 3.0F, 3.0F, 12.0F, 0.0F, false);
			rightleg.func_78784_a(124, 187).func_228303_a_(-5.0F, -11.0F, -11.0F, 3.0F, 9.0F, 2.0F, 0.0F, false);

			leftleg = new ModelRenderer(this);
			// Shifted 7 units along x from the right leg. Its boxes start at -4.3 rather than -5,
			// so it does not sit exactly mirrored.
			leftleg.func_78793_a(7.0F, 24.0F, 0.0F);
			leftleg.func_78784_a(253, 199).func_228303_a_(-4.3F, -14.0F, -11.0F, 3.0F, 3.0F, 12.0F, 0.0F, false);
			leftleg.func_78784_a(390, 193).func_228303_a_(-4.3F, -11.0F, -11.0F, 3.0F, 9.0F, 2.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(0, 253).func_228303_a_(-4.3F, -16.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.0F, false);
			bone.func_78784_a(127, 267).func_228303_a_(-5.2F, -24.0F, -4.0F, 11.0F, 8.0F, 8.0F, 0.0F, false);

			hand = new ModelRenderer(this);
			hand.func_78793_a(6.0F, 0.0F, 0.0F);
			// The angles are in radians: -0.1745 is about -10 degrees of tilt around z.
			setRotationAngle(hand, 0.0F, 0.0F, -0.1745F);
			hand.func_78784_a(300, 268).func_228303_a_(-0.4926F, 0.0645F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			gun = new ModelRenderer(this);
			gun.func_78793_a(-5.0F, 0.0F, 0.0F);
			// A fixed pose of about -55 degrees around x and 15 degrees around z. Nothing changes
			// it afterwards, so the gun never animates.
			setRotationAngle(gun, -0.9599F, 0.0F, 0.2618F);
			gun.func_78784_a(362, 263).func_228303_a_(-1.4224F, 0.2046F, -1.0F, 2.0F, 15.0F, 2.0F, 0.0F, false);
			gun.func_78784_a(390, 279).func_228303_a_(-1.8695F, 12.5395F, -2.5619F, 3.0F, 8.0F, 2.0F, 0.0F, false);
			gun.func_78784_a(392, 325).func_228303_a_(-1.3518F, 12.8284F, -0.4058F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, -1.0F);
			head.func_78784_a(0, 394).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			head.func_78784_a(91, 386).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			head.func_78784_a(246, 397).func_228303_a_(-0.5F, -6.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			// These boxes have zero depth, so they are flat planes.
			head.func_78784_a(329, 394).func_228303_a_(-5.0F, -12.0F, -2.0F, 10.0F, 6.0F, 0.0F, 0.0F, false);
			head.func_78784_a(380, 395).func_228303_a_(-5.0F, -11.0F, 2.0F, 10.0F, 5.0F, 0.0F, 0.0F, false);
			head.func_78784_a(188, 342).func_228303_a_(-3.5F, -4.0F, -4.0F, 7.0F, 2.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws in a fixed order. The colour and alpha arguments are ignored, so the model is
			// always drawn untinted.
			wheelchair.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hand.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			gun.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles at once, so any axis passed as 0 is reset rather than kept.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * netHeadYaw and headPitch are in degrees. Dividing by 180/π turns them into radians,
		 * for example 90 becomes about 1.571. The hand swings as a cosine of limbSwing, scaled
		 * by limbSwingAmount. Adding π puts it in opposite phase.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.head.field_78795_f = (headPitch / (180F / (float) Math.PI));
			// With limbSwing 0 and limbSwingAmount 1, cos(π) gives -1, so the hand tilts by -1
			// radian. When limbSwingAmount is 0 (standing still), the hand rests at 0, which drops
			// the -0.1745 z tilt set in the constructor only in the sense that x is now driven
			// here while z keeps its value.
			this.hand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
