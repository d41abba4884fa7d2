// Stand-in for Minecraft's MineshaftStructure, not the game.
package net.minecraft.world.gen.feature.structure;


public class MineshaftStructure extends Structure<MineshaftConfig> {
	public enum Type {
		NORMAL, MESA
	}
}
