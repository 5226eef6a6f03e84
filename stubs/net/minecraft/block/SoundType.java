// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.block;

/**
 * Stand-in for Minecraft's SoundType: the one the mod names.
 */
public class SoundType {
	/**
	 * Carries no sounds here, unlike Minecraft's sound types.
	 */
	public static final SoundType field_185852_e = new SoundType();
}
