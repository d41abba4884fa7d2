// Stand-in for Minecraft's NoFeatureConfig, not the game.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
}
