/*
 * Registers the dead clown: a hostile monster type, its spawn egg, and a client renderer that
 * draws it with the dead corpse model and the clown's own texture. The entity type is built in
 * initElements and kept in a static field. The entity supplier, the egg, the client-side
 * constructor and the renderer all read that one instance, which is null until initElements runs.
 * When a clown dies, a procedure is called with an empty map.
 */
package cyvovio.entity;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;
import cyvovio.procedures.DeadclownEntityDiesProcedure;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@CyvoVioModElements.ModElement.Tag
public class DeadclownEntity extends CyvoVioModElements.ModElement {
	/**
	 * Shared by the supplier, the spawn egg, the packet constructor and the renderer. It is set in
	 * initElements.
	 */
	public static EntityType entity = null;
	public DeadclownEntity(CyvoVioModElements instance) {
		super(instance, 151);
		// Needed so registerModels receives the ModelRegistryEvent on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, updates every 3 ticks, size 0.6 by 1.8. The name deadclown is also
		// the prefix of the spawn egg's id.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("deadclown").setRegistryName("deadclown");
		// Returns the instance built above rather than a new one, so registry and static field
		// hold the same type.
		elements.entities.add(() -> entity);
		// The egg supplier runs at item registration, after initElements has set the entity, so
		// the type it gets is not null.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -3407872, new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab))
						.setRegistryName("deadclown_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The clown has no model of its own; it is drawn with the dead corpse's.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new DeadcorpsEntity.Modeldead_corps(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cazfps_the_dead_sea:textures/deadclown.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on clients through the custom client factory. The packet is ignored and the static
		 * type is used.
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
			// Forge's spawn packet is what makes clients call the custom client factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go in one selector and movement goals in another. Lower numbers take
			// precedence: players first, then server players.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Melee at 1.2 speed comes before wandering at 0.7, looking around and swimming.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.7));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Runs after the base death handling. The procedure gets an empty map, so no position,
			// world or entity is passed.
			DeadclownEntityDiesProcedure.executeProcedure(new HashMap<>());
		}

		@Override
		protected void func_110147_ax() {
			// The base attributes are set up first, and each value is only set when its attribute
			// exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered first when missing, so the set below never sees null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Attack damage 4, set unconditionally because the line before guarantees the
			// attribute exists.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}
}
