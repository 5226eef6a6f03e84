// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.command;

/**
 * Stand-in for Minecraft's command sender: a name, and whether it may use a command of a
 * permission level.
 */
public interface ICommandSender {
	String func_70005_c_();

	boolean canUseCommand(int level, String command);
}
