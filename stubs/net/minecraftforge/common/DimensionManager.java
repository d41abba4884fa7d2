// Stand-in for Forge's DimensionManager, not Forge.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.event.world.RegisterDimensionsEvent;

public class DimensionManager {
	/**
	 * data and hasSkyLight are ignored, unlike Forge.
	 */
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		return new DimensionType(name, type.getFactory());
	}

	/** Posts RegisterDimensionsEvent on the Forge bus, as a starting server does. */
	public static void fireRegister() {
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
	}
}
