// Stand-in for Minecraft's BlockPos, not the game.
package net.minecraft.util.math;

import java.util.Objects;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177978_c() {
		return func_177982_a(0, 0, -1);
	}

	public BlockPos func_177968_d() {
		return func_177982_a(0, 0, 1);
	}

	public BlockPos func_177976_e() {
		return func_177982_a(-1, 0, 0);
	}

	public BlockPos func_177974_f() {
		return func_177982_a(1, 0, 0);
	}

	public BlockPos func_177984_a() {
		return func_177982_a(0, 1, 0);
	}

	public BlockPos func_177977_b() {
		return func_177982_a(0, -1, 0);
	}

	@Override
	public boolean equals(Object o) {
		// Only another BlockPos can be equal here; the game compares any integer vector.
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, y, z);
	}
}
