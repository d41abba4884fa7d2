/*
 * When called, sends one fixed chat message to all connected players through the current server's
 * player list, ignoring the dependencies map.
 */
package cyvovio.procedures;

import cyvovio.CyvoVioModElements;

import java.util.Map;

import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@CyvoVioModElements.ModElement.Tag
public class OldmanEntityDiesProcedure extends CyvoVioModElements.ModElement {
	public OldmanEntityDiesProcedure(CyvoVioModElements instance) {
		super(instance, 143);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The null check lets the call do nothing when no server is running, rather than fail.
		if (ServerLifecycleHooks.getCurrentServer() != null)
			ServerLifecycleHooks.getCurrentServer().func_184103_al().func_148539_a(
					new StringTextComponent("Oh!! You got a gun by killing this old man, it will make your life much easier. Look for some ammo or just craft it!!"));
	}
}
