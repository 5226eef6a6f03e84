// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.inventory;

/**
 * Stand-in for Minecraft's armor slots, indexed feet 0 to head 3.
 */
public enum EntityEquipmentSlot {
	/**
	 * No MAINHAND or OFFHAND, which Minecraft has.
	 */
	FEET, LEGS, CHEST, HEAD
}
