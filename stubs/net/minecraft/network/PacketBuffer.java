// Stand-in for Minecraft's PacketBuffer, not the game: only passed along.
package net.minecraft.network;

public class PacketBuffer {
}
