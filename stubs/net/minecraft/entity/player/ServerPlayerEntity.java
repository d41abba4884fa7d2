// Stand-in for Minecraft's ServerPlayerEntity, not the game: keeps the chat messages it got and the boss bars it sees.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final List<ITextComponent> receivedMessages = new ArrayList<>();
	public final List<BossInfo> bossBars = new ArrayList<>();

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	public void func_145747_a(ITextComponent component) {
		receivedMessages.add(component);
	}
}
