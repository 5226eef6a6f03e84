// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.item;

/**
 * Stand-in for Minecraft's EnumAction: the animation of an item in use.
 */
public enum EnumAction {
	/**
	 * Lacks Minecraft's BLOCK.
	 */
	NONE, EAT, DRINK, BOW
}
