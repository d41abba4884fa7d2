// Stand-in for Minecraft's ServerWorld, not the game: a World of a server, which lightning bolts strike.
package net.minecraft.world.server;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(type);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}
}
