// Stand-in for Minecraft's PlayerList, not the game.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	/**
	 * Unlike the game, the server console gets no copy of the message.
	 */
	public void func_148539_a(ITextComponent component) {
		for (ServerPlayerEntity player : players)
			player.func_145747_a(component);
	}
}
