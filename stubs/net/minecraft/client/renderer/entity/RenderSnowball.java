// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft's renderer that draws an entity as an item's flat sprite.
 */
public class RenderSnowball<T extends Entity> extends Render<T> {
	private final Item item;

	/**
	 * Ignores the manager and item renderer, which Minecraft keeps for drawing.
	 */
	public RenderSnowball(RenderManager manager, Item item, RenderItem renderItem) {
		this.item = item;
	}

	@Override
	public String toString() {
		return "sprite of " + item;
	}
}
