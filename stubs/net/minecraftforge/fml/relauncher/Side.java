package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Minecraft's Side: the side the game runs on.
 */
public enum Side {
	CLIENT, SERVER
}
