package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumFacing: the face of a block.
 */
public enum EnumFacing {
	UP
}
