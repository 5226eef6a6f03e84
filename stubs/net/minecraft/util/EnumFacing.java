// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumFacing: the face of a block.
 */
public enum EnumFacing {
	/**
	 * Only UP; Minecraft has all six faces.
	 */
	UP
}
