// Stand-in for the game's Dynamic (serialised data), not the game.
package com.mojang.datafixers;

public class Dynamic<T> {
}
