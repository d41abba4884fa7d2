/*
 * An element with sort id 141 and no suppliers. Its static method places a lightning bolt at the
 * position it is given.
 */
package cyvovio.procedures;

import cyvovio.CyvoVioModElements;

import java.util.Map;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@CyvoVioModElements.ModElement.Tag
public class SirenheadEntityDiesdProcedure extends CyvoVioModElements.ModElement {
	public SirenheadEntityDiesdProcedure(CyvoVioModElements instance) {
		super(instance, 141);
	}

	/**
	 * Strikes lightning where the siren head died (server worlds only).
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each coordinate is cast from Object and unboxed, so all three keys are required and must
		// hold Doubles.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Lightning is added only in a server world. In any other world the call has no effect.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_217468_a(new LightningBoltEntity((World) world, x, y, z, false));
	}
}
