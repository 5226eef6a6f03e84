// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Forge's item handler helper: gives a stack to a player.
 */
public class ItemHandlerHelper {
	/**
	 * Adds the stack to the player's inventory and drops what does not fit where the player stands.
	 */
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		// No pickup sound is played, unlike Forge, which plays one.
		if (!player.field_71071_by.func_70441_a(stack))
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
	}
}
