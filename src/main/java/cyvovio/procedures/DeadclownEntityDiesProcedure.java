/*
 * When called, sends one fixed chat message through the running server's player list, so every
 * connected player sees it; the dependencies map is never read.
 */
package cyvovio.procedures;

import cyvovio.CyvoVioModElements;

import java.util.Map;

import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@CyvoVioModElements.ModElement.Tag
public class DeadclownEntityDiesProcedure extends CyvoVioModElements.ModElement {
	public DeadclownEntityDiesProcedure(CyvoVioModElements instance) {
		super(instance, 144);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// getCurrentServer is null when no server is running, so the message is skipped instead of
		// throwing.
		if (ServerLifecycleHooks.getCurrentServer() != null)
			ServerLifecycleHooks.getCurrentServer().func_184103_al().func_148539_a(
					new StringTextComponent("GG!! You are one step from getting back to the over world. just use the siren head caller that was dropped by the clown, right click on the ground and with luck, it may spawn the siren head. or it won't !"));
	}
}
