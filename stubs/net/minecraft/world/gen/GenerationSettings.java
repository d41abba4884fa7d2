// Stand-in for Minecraft's GenerationSettings, not the game.
package net.minecraft.world.gen;

public class GenerationSettings {
}
