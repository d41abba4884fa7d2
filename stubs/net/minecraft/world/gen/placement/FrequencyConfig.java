// Stand-in for Minecraft's FrequencyConfig, not the game.
package net.minecraft.world.gen.placement;

public class FrequencyConfig {
	public final int field_202476_a;

	public FrequencyConfig(int count) {
		this.field_202476_a = count;
	}
}
