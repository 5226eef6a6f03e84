// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.block.material;

/**
 * Stand-in for Minecraft's Material: the one the mod names.
 */
public class Material {
	/**
	 * Has no properties here, unlike Minecraft's materials.
	 */
	public static final Material field_151573_f = new Material();
}
