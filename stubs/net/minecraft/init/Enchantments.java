// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

/**
 * Stand-in for Minecraft's enchantment list: the one the mod names, called by its field name.
 */
public class Enchantments {
	public static final Enchantment field_185312_x = new Enchantment("field_185312_x");
}
