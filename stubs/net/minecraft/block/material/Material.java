package net.minecraft.block.material;

/**
 * Stand-in for Minecraft's Material: the one the mod names.
 */
public class Material {
	public static final Material field_151573_f = new Material();
}
