/*
 * Adds the gun item and a bullet entity type, plus, on clients, a sprite renderer that draws the
 * bullet as its item. Both holders are null until Forge fills them after registration. The
 * bullet's packet constructor, its stack methods and shoot all read them, so bullets can only be
 * made after the item and entity events have run.
 */
package cyvovio.item;

import cyvovio.CyvoVioModElements;
import cyvovio.itemgroup.ThedeadseaItemGroup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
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
import net.minecraftforge.registries.ObjectHolder;

/**
 * The gun item and its bullet entity type; the old man fires it through shoot.
 */
@CyvoVioModElements.ModElement.Tag
public class GunItem extends CyvoVioModElements.ModElement {
	/**
	 * Despite its name, this holds the gun item, filled from the id gun.
	 */
	@ObjectHolder("cazfps_the_dead_sea:gun")
	public static final Item block = null;
	/**
	 * The bullet type. Forge fills it once entitybulletgun is registered, and it is null before
	 * that.
	 */
	@ObjectHolder("cazfps_the_dead_sea:entitybulletgun")
	public static final EntityType arrow = null;
	public GunItem(CyvoVioModElements instance) {
		super(instance, 62);
		// Subscribes registerModels to the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		// Every call builds a new type: updates every tick, tracking range 64, size 0.5. The
		// registry name must equal the holder's path, entitybulletgun.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletgun")
				.setRegistryName("entitybulletgun"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The sprite renderer draws the entity using the stack from IRendersAsItem, which here is
		// the gun.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ThedeadseaItemGroup.tab));
			setRegistryName("gun");
		}
	}

	/**
	 * The _interface form strips only the IRendersAsItem interface outside the client and keeps
	 * the class on servers.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Built on clients from the spawn packet. The packet's content is ignored and the
			// holder's type is used.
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
			// A single gun, which is what the sprite renderer draws.
			return new ItemStack(block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Gives the same single-gun stack, but this one is not limited to the client.
			return new ItemStack(block, 1);
		}
	}

	/**
	 * Fires one bullet from entity at target (aimed as the forest ghost aims) and returns it.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		// Built with the shooter as its owner, in the shooter's world.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eyes, lifted by 0.2 of the horizontal distance to arc the shot.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		// dx and dz are the horizontal offsets from shooter to target.
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// With dx 3 and dz 4 the horizontal distance is 5, so 5 × 0.2 = 1.0 is added to the
		// vertical component. The bullet is fired at 1.6 velocity with 12 inaccuracy.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 1.6F, 12.0F);
		// Spawned before returning, so the caller gets a bullet already in the world.
		entity.field_70170_p.func_217376_c(entityarrow);
		return entityarrow;
	}
}
