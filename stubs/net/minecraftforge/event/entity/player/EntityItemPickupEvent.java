// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge's event of a player picking an item up.
 */
public class EntityItemPickupEvent extends Event {
	private final EntityPlayer player;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
		// The item is dropped, which Forge's event returns from getItem.
		this.player = player;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}
}
