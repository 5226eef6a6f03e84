// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor;
import net.minecraft.util.SoundEvent;

/**
 * Stand-in for Forge's EnumHelper: makes an armor material from its durability factor and its
 * protection per slot.
 */
public class EnumHelper {
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String texture, int durability, int[] reductionAmounts, int enchantability,
			SoundEvent soundOnEquip, float toughness) {
		// Only durability and protection are kept; Forge's material keeps every argument.
		return new ItemArmor.ArmorMaterial(durability, reductionAmounts);
	}
}
