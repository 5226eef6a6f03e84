// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumActionResult: the outcome of using an item.
 */
public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
