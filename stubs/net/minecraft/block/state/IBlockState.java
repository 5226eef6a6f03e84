// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.block.state;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft's block state: here a block's only state.
 */
public interface IBlockState {
	/**
	 * The only member here; Minecraft's block state also carries properties and their values.
	 */
	Block func_177230_c();
}
