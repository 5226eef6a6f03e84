package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumHand: the hand that holds or uses an item.
 */
public enum EnumHand {
	MAIN_HAND
}
