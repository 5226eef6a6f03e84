// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.client.util;

/**
 * Stand-in for Minecraft's tooltip flag, which the mod's tooltips take and never read.
 */
public interface ITooltipFlag {
}
