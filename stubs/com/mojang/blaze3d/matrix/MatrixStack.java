// Stand-in for the game's MatrixStack, not the game: only passed along.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
