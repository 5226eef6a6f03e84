// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Minecraft's Side: the side the game runs on.
 */
public enum Side {
	/**
	 * Lacks Forge's isClient and isServer.
	 */
	CLIENT, SERVER
}
