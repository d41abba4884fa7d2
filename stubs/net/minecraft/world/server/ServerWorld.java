// Stand-in for Minecraft's ServerWorld, not the game: a World of a server, which lightning bolts strike.
package net.minecraft.world.server;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(type);
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}
}
