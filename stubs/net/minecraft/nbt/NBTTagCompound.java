package net.minecraft.nbt;

/**
 * Stand-in for Minecraft's NBTTagCompound: the mod passes only null of it.
 */
public class NBTTagCompound {
}
