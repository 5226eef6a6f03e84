package net.minecraft.util;

/**
 * Stand-in for Minecraft's SoundCategory: the category a sound plays in.
 */
public enum SoundCategory {
	NEUTRAL
}
