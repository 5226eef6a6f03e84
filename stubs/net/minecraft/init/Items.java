// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Stand-in for Minecraft's item list: the items the mod names, plain items registered under
 * minecraft:<field name>.
 */
public class Items {
	public static final Item field_151007_F = register("field_151007_F");
	public static final Item field_151009_A = register("field_151009_A");
	public static final Item field_151014_N = register("field_151014_N");
	public static final Item field_151015_O = register("field_151015_O");
	public static final Item field_151016_H = register("field_151016_H");
	public static final Item field_151021_T = register("field_151021_T");
	public static final Item field_151024_Q = register("field_151024_Q");
	public static final Item field_151025_P = register("field_151025_P");
	public static final Item field_151026_S = register("field_151026_S");
	public static final Item field_151027_R = register("field_151027_R");
	public static final Item field_151028_Y = register("field_151028_Y");
	public static final Item field_151030_Z = register("field_151030_Z");
	public static final Item field_151033_d = register("field_151033_d");
	public static final Item field_151042_j = register("field_151042_j");
	public static final Item field_151043_k = register("field_151043_k");
	public static final Item field_151044_h = register("field_151044_h");
	public static final Item field_151045_i = register("field_151045_i");
	public static final Item field_151054_z = register("field_151054_z");
	public static final Item field_151064_bs = register("field_151064_bs");
	public static final Item field_151065_br = register("field_151065_br");
	public static final Item field_151068_bn = register("field_151068_bn");
	public static final Item field_151069_bo = register("field_151069_bo");
	public static final Item field_151070_bp = register("field_151070_bp");
	public static final Item field_151071_bq = register("field_151071_bq");
	public static final Item field_151072_bj = register("field_151072_bj");
	public static final Item field_151077_bg = register("field_151077_bg");
	public static final Item field_151079_bi = register("field_151079_bi");
	public static final Item field_151081_bc = register("field_151081_bc");
	public static final Item field_151082_bd = register("field_151082_bd");
	public static final Item field_151083_be = register("field_151083_be");
	public static final Item field_151100_aR = register("field_151100_aR");
	public static final Item field_151102_aT = register("field_151102_aT");
	public static final Item field_151110_aK = register("field_151110_aK");
	public static final Item field_151116_aA = register("field_151116_aA");
	public static final Item field_151117_aB = register("field_151117_aB");
	public static final Item field_151120_aE = register("field_151120_aE");
	public static final Item field_151121_aF = register("field_151121_aF");
	public static final Item field_151123_aH = register("field_151123_aH");
	public static final Item field_151137_ax = register("field_151137_ax");
	public static final Item field_151144_bL = register("field_151144_bL");
	public static final Item field_151145_ak = register("field_151145_ak");
	public static final Item field_151147_al = register("field_151147_al");
	public static final Item field_151157_am = register("field_151157_am");
	public static final Item field_151165_aa = register("field_151165_aa");
	public static final Item field_151167_ab = register("field_151167_ab");
	public static final Item field_151168_bH = register("field_151168_bH");
	public static final Item field_151172_bF = register("field_151172_bF");
	public static final Item field_151174_bG = register("field_151174_bG");
	public static final Item field_179560_bq = register("field_179560_bq");
	public static final Item field_179566_aV = register("field_179566_aV");
	public static final Item field_185163_cU = register("field_185163_cU");
	public static final Item field_185165_cW = register("field_185165_cW");
	public static final Item field_191525_da = register("field_191525_da");

	private static Item register(String name) {
		// Every item is a plain Item with stack size 64 and no durability, whatever Minecraft
		// gives it; the path is the field name, not Minecraft's registry name.
		Item item = new Item().setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
