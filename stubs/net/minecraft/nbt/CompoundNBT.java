// Stand-in for Minecraft's CompoundNBT, not the game: only passed along.
package net.minecraft.nbt;

public class CompoundNBT {
}
