// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft's ItemStack: an item, a count, a metadata and wear.
 * metadataGiven tells a stack built with an explicit metadata, which a recipe then asks for.
 */
public final class ItemStack {
	private final Item item;
	private final int metadata;
	private final boolean metadataGiven;
	private int count;
	private int damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0, false);
	}

	public ItemStack(Item item, int count, int metadata) {
		this(item, count, metadata, true);
	}

	public ItemStack(Block block) {
		this(Item.getItemFromBlock(block));
	}

	public ItemStack(Block block, int count) {
		this(Item.getItemFromBlock(block), count);
	}

	public ItemStack(Block block, int count, int metadata) {
		this(Item.getItemFromBlock(block), count, metadata);
	}

	private ItemStack(Item item, int count, int metadata, boolean metadataGiven) {
		this.item = item;
		this.count = count;
		this.metadata = metadata;
		this.metadataGiven = metadataGiven;
	}

	public Item func_77973_b() {
		return item;
	}

	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Damage only grows here and the stack never breaks, unlike Minecraft, which shrinks the
		// stack once its damage passes the item's maximum.
		if (item.getMaxDamage() > 0)
			damage += amount;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getMetadata() {
		return metadata;
	}

	public boolean isMetadataGiven() {
		return metadataGiven;
	}

	@Override
	public String toString() {
		return count + " " + item + (metadata != 0 ? "@" + metadata : "") + (damage != 0 ? " worn " + damage : "");
	}
}
