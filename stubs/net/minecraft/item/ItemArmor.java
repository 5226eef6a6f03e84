// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Stand-in for Minecraft's ItemArmor: a piece for one slot whose protection is its material's entry
 * for that slot, and whose durability is the material's factor times the slot's base.
 */
public class ItemArmor extends Item {
	private static final int[] DURABILITY_BASE = { 13, 15, 16, 11 };

	public final EntityEquipmentSlot slot;
	public final int protection;

	/**
	 * renderIndex is ignored, which Minecraft stores on the item.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.slot = slot;
		this.protection = material.reductionAmounts[slot.ordinal()];
		this.field_77777_bU = 1;
		func_77656_e(material.durability * DURABILITY_BASE[slot.ordinal()]);
	}

	/**
	 * Stand-in for the armor material that EnumHelper makes.
	 */
	public static class ArmorMaterial {
		private final int durability;
		private final int[] reductionAmounts;

		public ArmorMaterial(int durability, int[] reductionAmounts) {
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
		}
	}
}
