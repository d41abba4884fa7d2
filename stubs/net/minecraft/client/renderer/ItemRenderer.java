// Stand-in for Minecraft's ItemRenderer, not the game renderer: only passed along.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
