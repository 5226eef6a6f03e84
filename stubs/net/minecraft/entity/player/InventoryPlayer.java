// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for Minecraft's InventoryPlayer: 36 slots, null when empty, and a selected slot.
 */
public class InventoryPlayer {
	public final ItemStack[] slots = new ItemStack[36];
	public int selected;

	public ItemStack func_70448_g() {
		// Any of the 36 slots may be selected; Minecraft gives a stack only for hotbar slots 0 to
		// 8.
		return slots[selected];
	}

	/**
	 * Merges into stacks of the same item and metadata up to the item's stack size, then fills the
	 * first empty slots; false when some is left over.
	 */
	public boolean func_70441_a(ItemStack stack) {
		int left = stack.getCount();
		int max = stack.func_77973_b().getMaxStackSize();
		for (int i = 0; i < slots.length && left > 0; i++) {
			// Ignores NBT tags when merging, which Minecraft compares.
			if (slots[i] != null && slots[i].func_77973_b() == stack.func_77973_b() && slots[i].getMetadata() == stack.getMetadata()) {
				int moved = Math.min(left, max - slots[i].getCount());
				if (moved > 0) {
					slots[i].setCount(slots[i].getCount() + moved);
					left -= moved;
				}
			}
		}
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] == null) {
				int moved = Math.min(left, max);
				slots[i] = new ItemStack(stack.func_77973_b(), moved, stack.getMetadata());
				left -= moved;
			}
		}
		stack.setCount(left);
		return left == 0;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack slot : slots)
			if (slot != null && slot.func_77973_b() == stack.func_77973_b() && slot.getMetadata() == stack.getMetadata())
				return true;
		return false;
	}

	/**
	 * Removes up to count of the item with that metadata (-1 for any) and returns how many.
	 */
	public int func_174925_a(Item item, int metadata, int count, NBTTagCompound nbt) {
		int removed = 0;
		for (int i = 0; i < slots.length && removed < count; i++) {
			ItemStack slot = slots[i];
			// The nbt argument is ignored; Minecraft also requires the stack's tag to match it.
			if (slot != null && slot.func_77973_b() == item && (metadata == -1 || slot.getMetadata() == metadata)) {
				int taken = Math.min(count - removed, slot.getCount());
				slot.setCount(slot.getCount() - taken);
				removed += taken;
				if (slot.getCount() <= 0)
					slots[i] = null;
			}
		}
		return removed;
	}
}
