package net.minecraft.inventory;

/**
 * Stand-in for Minecraft's armor slots, indexed feet 0 to head 3.
 */
public enum EntityEquipmentSlot {
	FEET, LEGS, CHEST, HEAD
}
