/*
 * An element with sort id 142 and no suppliers. Its static method looks up a registered sound and
 * plays it at the entity found in the map.
 */
package cyvovio.procedures;

import cyvovio.CyvoVioModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@CyvoVioModElements.ModElement.Tag
public class SirenheadEntityIsHurtProcedure extends CyvoVioModElements.ModElement {
	public SirenheadEntityIsHurtProcedure(CyvoVioModElements instance) {
		super(instance, 142);
	}

	/**
	 * Plays the siren head's living sound at the hurt entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The map must supply entity and world. Both are dereferenced without a check.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Looked up in the sound registry by id on every call. The id is one of the names the
		// element set registers.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_the_dead_sea:sirenheadliving"));
		// With a null player, the sound goes to everyone in range. It plays in the hostile
		// category at volume 1 and pitch 1.
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound, SoundCategory.HOSTILE, 1, 1);
	}
}
