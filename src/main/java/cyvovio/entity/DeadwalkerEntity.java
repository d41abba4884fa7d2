/*
 * Defines a hostile mob built on ZombieEntity and wires it into the game: its entity type, spawn
 * egg, spawning in one biome and in dungeons, and its client renderer. initElements fills the
 * static entity field, and init, registerModels, the spawn egg supplier and the packet constructor
 * all read that field, so initElements has to run before them. CustomEntity sets the mob's goals,
 * drops, sounds, damage rules and attribute values. Modeldead_walker is the six-part model the
 * renderer draws and animates.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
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
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CyvoVioModElements.ModElement.Tag
public class DeadwalkerEntity extends CyvoVioModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that needs the type reads this shared
	 * field instead of holding its own copy.
	 */
	public static EntityType entity = null;
	public DeadwalkerEntity(CyvoVioModElements instance) {
		// The instance and the number 54 are handed unchanged to the ModElement parent.
		super(instance, 54);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so a client builds the mob
		// from the spawn packet that func_213297_N sends; tracking range 500 and update interval 3
		// are passed to the builder unchanged.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(500).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("deadwalker")
						.setRegistryName("deadwalker");
		// Suppliers are stored instead of values, so the field is read only when the registration
		// code calls them, which is after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg is tied to the same entity type and placed in ThedeadseaItemGroup.tab; the
		// two negative ints are handed to SpawnItem as given.
		elements.items.add(() -> new SpawnEggItem(entity, -11177387, -5658768, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
				.setRegistryName("deadwalker_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, but only the one whose key matches the location below gets
		// a spawn entry; all others hit the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cazfps_the_dead_sea:streetofashs")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 10 and spawns groups of 1 to 2.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 2));
		}
		// Placement registration and the dungeon entry apply once, outside the loop, not per
		// biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the type to Forge's dungeon mob list with the value 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer pairs a new Modeldead_walker with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modeldead_walker(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cazfps_the_dead_sea:textures/dead_walker.png");
				}
			};
		});
	}
	public static class CustomEntity extends ZombieEntity {
		/**
		 * Ignores the packet and builds the mob from the static entity type, which has to be set
		 * by then.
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
			// Uses Forge's spawning packet so the client side runs the custom client factory set
			// in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are registered first, and the ones below are added to the same
			// selectors alongside them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.5));
			// The tempt item comes from a block's item form, with speed 0.1; the final true is
			// passed to TemptGoal as given.
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 0.1,
					Ingredient.func_199804_a(new ItemStack(Blocks.field_150478_aa, 1).func_77973_b()), true));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.9F));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 0.9, true));
			// Priorities 7 to 9 go to the second selector, the one holding the targeting goals;
			// the rest go to the first.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// The predicate returns true for any difficulty, so door breaking is never limited by
			// it.
			this.field_70714_bg.func_75776_a(10, new BreakDoorGoal(this, difficulty -> true));
			this.field_70714_bg.func_75776_a(11, new MoveTowardsVillageGoal(this, 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops happen first, then exactly one more stack of a single item is
			// dropped on top of them.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151082_bd, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call, borrowing husk
			// and ghast sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose source entity is an arrow or a potion, or that equals the one
			// DamageSource constant below, is refused by returning false before the parent sees
			// it; all other damage goes to the parent.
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
			// The parent sets up its attributes first, and the lines below overwrite their base
			// values: 0.3, 20 and 0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered if it is missing, so the unguarded call on the next
			// line always finds a non-null instance to set to 4.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class Modeldead_walker extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		/**
		 * The two fields set to 300 come first, before any part is built, followed by six parts,
		 * each given a pivot, a fixed rotation and one to three boxes placed at their own offsets
		 * in the texture.
		 */
		public Modeldead_walker() {
			field_78090_t = 300;
			field_78089_u = 300;
			Head = new ModelRenderer(this);
			Head.func_78793_a(3.0F, 1.0F, -4.0F);
			// These tilts use the same radian values that the animation method keeps as base
			// angles for the arms.
			setRotationAngle(Head, -0.5236F, 0.0F, -0.5236F);
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -4.0F, 6.0F, 5.0F, 8.0F, 0.0F, true);
			Head.func_78784_a(47, 0).func_228303_a_(-2.0F, -3.0F, -4.0F, 4.0F, 3.0F, 5.0F, 0.0F, true);
			Body = new ModelRenderer(this);
			Body.func_78793_a(2.0F, 0.0F, 0.0F);
			setRotationAngle(Body, 0.2618F, 0.0F, 0.1745F);
			Body.func_78784_a(140, 0).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.0F, true);
			Body.func_78784_a(224, 0).func_228303_a_(-3.0F, 6.0F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F, true);
			Body.func_78784_a(280, 0).func_228303_a_(-2.5F, 9.0F, -3.0F, 5.0F, 5.0F, 5.0F, 0.0F, true);
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			setRotationAngle(leftArm, -0.9599F, 0.0F, 0.0F);
			// The last boolean differs per part, false for the left limbs and true for the rest,
			// and is passed through as given.
			leftArm.func_78784_a(11, 99).func_228303_a_(1.0F, -2.0F, 0.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			setRotationAngle(rightArm, -1.309F, 0.0F, 0.0F);
			rightArm.func_78784_a(148, 107).func_228303_a_(0.5F, -2.0F, 0.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.65F, 12.0F, 0.0F);
			leftLeg.func_78784_a(208, 102).func_228303_a_(-1.0F, 0.0F, 2.0F, 3.0F, 6.0F, 4.0F, 0.0F, false);
			leftLeg.func_78784_a(284, 79).func_228303_a_(-1.5F, 11.0F, 1.25F, 3.0F, 1.0F, 4.0F, 0.0F, false);
			leftLeg.func_78784_a(0, 159).func_228303_a_(-1.0F, 6.0F, 3.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.9F, 12.0F, 4.0F);
			rightLeg.func_78784_a(92, 168).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 6.0F, 4.0F, 0.0F, true);
			rightLeg.func_78784_a(206, 161).func_228303_a_(-1.5F, 11.0F, -2.75F, 3.0F, 1.0F, 4.0F, 0.0F, true);
			rightLeg.func_78784_a(292, 163).func_228303_a_(-1.0F, 6.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the six parts in a fixed order using the shared light and overlay values; the
			// colour arguments are not passed on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, overwriting any earlier values on that
			// part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs swing in opposite phase via the sign flip; arms use the usual 0.6662 stride
			// with a pi offset between them, so right and left are half a cycle apart. At
			// limbSwingAmount zero the limbs do not swing.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms swing about the fixed tilts set in the constructor.
			this.rightArm.field_78795_f = -1.309F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// At limbSwingAmount 0 the left arm sits at exactly -0.9599, its constructor tilt; the
			// swing term is scaled by the amount, so half the amount gives half the swing about
			// that tilt.
			this.leftArm.field_78795_f = -0.9599F + MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The same term as the right leg times -1, so at any limbSwing the two legs have equal
			// and opposite angles, for example 0.4 and -0.4.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
