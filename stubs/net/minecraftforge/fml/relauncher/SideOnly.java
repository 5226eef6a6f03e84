// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Forge's SideOnly marker; nothing is stripped here.
 */
public @interface SideOnly {
	/**
	 * Not kept at runtime, unlike Forge's.
	 */
	Side value();
}
