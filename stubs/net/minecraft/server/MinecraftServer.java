// Stand-in for Minecraft's MinecraftServer, not the game server: its player list and one world per dimension type.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();
	private final Map<DimensionType, ServerWorld> worlds = new HashMap<>();

	public PlayerList func_184103_al() {
		return playerList;
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.computeIfAbsent(type, t -> new ServerWorld(this, t));
	}
}
