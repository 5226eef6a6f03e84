package net.minecraft.world;

/**
 * Stand-in for Minecraft's server world.
 */
public class WorldServer extends World {
	public WorldServer() {
		super(false);
	}
}
