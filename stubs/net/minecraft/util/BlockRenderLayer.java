package net.minecraft.util;

/**
 * Stand-in for Minecraft's BlockRenderLayer: the layer a block draws in.
 */
public enum BlockRenderLayer {
	CUTOUT
}
