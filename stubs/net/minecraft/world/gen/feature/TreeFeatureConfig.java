// Stand-in for Minecraft's TreeFeatureConfig, not the game.
package net.minecraft.world.gen.feature;

public class TreeFeatureConfig implements IFeatureConfig {
}
