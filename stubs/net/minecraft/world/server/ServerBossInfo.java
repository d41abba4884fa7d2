// Stand-in for Minecraft's ServerBossInfo, not the game: keeps the players who see the bar (each player sees it) and its percent.
package net.minecraft.world.server;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		super(name, color, overlay);
	}

	public void func_186760_a(ServerPlayerEntity player) {
		// Sends no packet, unlike the game.
		if (players.add(player))
			player.bossBars.add(this);
	}

	public void func_186761_b(ServerPlayerEntity player) {
		if (players.remove(player))
			player.bossBars.remove(this);
	}

	public void func_186735_a(float percent) {
		this.field_186750_b = percent;
	}
}
