// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Stand-in for Minecraft's block list: the blocks the mod names, plain blocks registered with their
 * items under minecraft:<field name>. field_150350_a is air.
 */
public class Blocks {
	public static final Block field_150322_A = register("field_150322_A");
	public static final Block field_150325_L = register("field_150325_L");
	public static final Block field_150331_J = register("field_150331_J");
	public static final Block field_150338_P = register("field_150338_P");
	public static final Block field_150339_S = register("field_150339_S");
	public static final Block field_150343_Z = register("field_150343_Z");
	public static final Block field_150344_f = register("field_150344_f");
	public static final Block field_150350_a = register("field_150350_a");
	public static final Block field_150359_w = register("field_150359_w");
	public static final Block field_150367_z = register("field_150367_z");
	public static final Block field_150383_bp = register("field_150383_bp");
	public static final Block field_150397_co = register("field_150397_co");
	public static final Block field_150399_cn = register("field_150399_cn");
	public static final Block field_150409_cd = register("field_150409_cd");
	public static final Block field_150410_aZ = register("field_150410_aZ");
	public static final Block field_150429_aA = register("field_150429_aA");
	public static final Block field_150430_aB = register("field_150430_aB");
	public static final Block field_150442_at = register("field_150442_at");
	public static final Block field_150448_aq = register("field_150448_aq");
	public static final Block field_150451_bX = register("field_150451_bX");
	public static final Block field_150460_al = register("field_150460_al");
	public static final Block field_150479_bC = register("field_150479_bC");
	public static final Block field_150480_ab = register("field_150480_ab");
	public static final Block field_150486_ae = register("field_150486_ae");
	public static final Block field_190990_dy = register("field_190990_dy");

	private static Block register(String name) {
		// The path is the field name, not Minecraft's registry name for the block.
		ResourceLocation id = new ResourceLocation("minecraft", name);
		// Every block gets this one material and default behaviour, unlike Minecraft's varied
		// blocks.
		Block block = new Block(Material.field_151573_f).setRegistryName(id);
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(id));
		return block;
	}
}
