// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.util;

/**
 * Stand-in for Minecraft's EnumParticleTypes: the kinds of particle the mod spawns.
 */
public enum EnumParticleTypes {
	/**
	 * Only four of Minecraft's particle types.
	 */
	FLAME, END_ROD, SMOKE_LARGE, SWEEP_ATTACK
}
