// Stand-in for Minecraft's Entity, not the game: position, motion, size from its type, name, gravity and fall distance.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70143_R;
	public boolean field_70128_L;
	private final EntityType<?> type;
	private double posX, posY, posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean noGravity;
	private ITextComponent customName;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public AxisAlignedBB func_174813_aQ() {
		// Rebuilt from the type's size on each call; Minecraft keeps a stored box that setting the
		// position moves.
		float width = type == null ? 0.6F : type.getWidth(), height = type == null ? 1.8F : type.getHeight();
		return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
	}

	public float func_70047_e() {
		return (type == null ? 1.8F : type.getHeight()) * 0.85F;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + func_70047_e(), posZ);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public java.util.Random func_70681_au() {
		// Shares the world's generator, where Minecraft gives each entity its own.
		return field_70170_p.field_73012_v;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	/** A plain spawn packet; the mod's own entities send Forge's instead. */
	public IPacket<?> func_213297_N() {
		return new IPacket<Object>() {
		};
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public void func_174805_g(boolean visible) {
	}

	public ITextComponent func_145748_c_() {
		// Falls back to the translation key as plain text, where Minecraft gives a translated
		// name.
		return customName != null ? customName : new StringTextComponent(type == null ? "entity" : type.func_210760_d());
	}

	/** updateFallState: a fall ends on the ground, with fall damage for its distance. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		// Fall damage is taken directly; Minecraft hands landing to the block below, so blocks
		// that soften falls do nothing here.
		if (onGround) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0;
		} else if (y < 0) {
			field_70143_R -= y;
		}
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	public void func_70071_h_() {
	}
}
