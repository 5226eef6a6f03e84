// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.client;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;

/**
 * Stand-in for the Minecraft client: its item renderer and render manager.
 * It exists only on the client side; on a dedicated server func_71410_x throws.
 */
public class Minecraft {
	private static Minecraft instance;

	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();

	/**
	 * Minecraft sets its instance in its own constructor; here func_71410_x throws until start has
	 * run.
	 */
	public static void start() {
		instance = new Minecraft();
	}

	public static Minecraft func_71410_x() {
		if (instance == null)
			throw new IllegalStateException("no Minecraft client on a dedicated server");
		return instance;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}
}
