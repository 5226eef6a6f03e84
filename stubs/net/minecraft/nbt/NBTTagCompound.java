// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.nbt;

/**
 * Stand-in for Minecraft's NBTTagCompound: the mod passes only null of it.
 */
public class NBTTagCompound {
}
