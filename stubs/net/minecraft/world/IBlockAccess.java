package net.minecraft.world;

/**
 * Stand-in for Minecraft's read access to blocks, which World gives.
 */
public interface IBlockAccess {
}
