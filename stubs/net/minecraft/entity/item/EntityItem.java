// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's item entity: a plain entity where a stack lies.
 */
public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		// No random yaw or motion, which Minecraft gives a new item entity.
		setPosition(x, y, z);
		this.stack = stack;
	}

	@Override
	public String func_70005_c_() {
		return "item " + stack;
	}
}
