// Stand-in for Minecraft 1.20.1 (stubs/, see README): a side, only passed along.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
