// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft's EnchantmentHelper: nothing enchants a stack here, so every level is 0.
 */
public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		// Always 0; Minecraft reads the level from the stack's enchantment tag.
		return 0;
	}
}
