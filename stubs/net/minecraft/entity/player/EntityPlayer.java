// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's EntityPlayer: inventory, creative flag, food, four armor slots (feet 0
 * to head 3) and the item in use. Each tick the use ends, with no call to the item, when the held
 * stack is no longer the one in use (a slot switch); then every inventory stack's item gets
 * func_77663_a, worn armor gets onArmorTick, and the item in use counts down and at 0 gets
 * func_77654_b.
 */
public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final ItemStack[] armor = new ItemStack[4];
	public int foodLevel = 20;
	public float saturation = 5.0F;
	private ItemStack activeStack;
	private int useCount;

	public EntityPlayer(World world) {
		super(world);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		// Ignores hand and gives the selected slot, null when empty; Minecraft gives the offhand
		// stack for OFF_HAND and an empty stack, not null.
		return field_71071_by.func_70448_g();
	}

	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack != null && activeStack == null) {
			activeStack = stack;
			useCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public ItemStack func_184607_cu() {
		// Null when nothing is in use, where Minecraft gives an empty stack.
		return activeStack;
	}

	/**
	 * Stops using the item in use, which gets func_77615_a with the ticks left.
	 */
	public void stopActiveItem() {
		if (activeStack != null) {
			ItemStack stack = activeStack;
			activeStack = null;
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, useCount);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (activeStack != null && func_184586_b(EnumHand.MAIN_HAND) != activeStack)
			activeStack = null;
		ItemStack[] slots = field_71071_by.slots;
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null)
				slots[i].func_77973_b().func_77663_a(slots[i], field_70170_p, this, i, i == field_71071_by.selected);
		for (ItemStack piece : armor)
			if (piece != null)
				piece.func_77973_b().onArmorTick(field_70170_p, this, piece);
		if (activeStack != null && --useCount <= 0) {
			ItemStack stack = activeStack;
			activeStack = null;
			ItemStack result = stack.func_77973_b().func_77654_b(stack, field_70170_p, this);
			if (slots[field_71071_by.selected] == stack)
				slots[field_71071_by.selected] = result.getCount() > 0 ? result : null;
		}
	}
}
