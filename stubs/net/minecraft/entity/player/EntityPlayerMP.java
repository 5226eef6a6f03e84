// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.entity.player;

import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's server-side player.
 */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world) {
		super(world);
	}

	@Override
	public String func_70005_c_() {
		// Fixed here; Minecraft gives the player's profile name.
		return "player";
	}
}
