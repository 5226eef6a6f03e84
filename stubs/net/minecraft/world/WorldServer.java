// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.world;

/**
 * Stand-in for Minecraft's server world.
 */
public class WorldServer extends World {
	public WorldServer() {
		super(false);
	}
}
