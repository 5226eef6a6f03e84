package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumActionResult: the outcome of using an item.
 */
public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
