// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Stand-in for Minecraft's effect list: the potions the mod names, each called by its field name.
 */
public class MobEffects {
	public static final Potion field_76420_g = new Potion("field_76420_g");
	public static final Potion field_76421_d = new Potion("field_76421_d");
	public static final Potion field_76422_e = new Potion("field_76422_e");
	public static final Potion field_76424_c = new Potion("field_76424_c");
	public static final Potion field_76428_l = new Potion("field_76428_l");
	public static final Potion field_76429_m = new Potion("field_76429_m");
	public static final Potion field_76431_k = new Potion("field_76431_k");
	public static final Potion field_76436_u = new Potion("field_76436_u");
	public static final Potion field_76437_t = new Potion("field_76437_t");
	public static final Potion field_76441_p = new Potion("field_76441_p");
	public static final Potion field_76444_x = new Potion("field_76444_x");
	public static final Potion field_82731_v = new Potion("field_82731_v");
}
