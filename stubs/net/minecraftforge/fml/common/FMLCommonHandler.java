package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge's common handler: the running server and side.
 */
public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private MinecraftServer server;
	private Side side;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	void start(Side side, MinecraftServer server) {
		this.side = side;
		this.server = server;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	public Side getSide() {
		return side;
	}
}
