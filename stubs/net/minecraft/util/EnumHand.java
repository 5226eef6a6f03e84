// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumHand: the hand that holds or uses an item.
 */
public enum EnumHand {
	/**
	 * Only MAIN_HAND; Minecraft also has OFF_HAND.
	 */
	MAIN_HAND
}
