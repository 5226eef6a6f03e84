// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.command;

/**
 * Stand-in for Minecraft's command manager: runs a command for a sender.
 */
public interface ICommandManager {
	int func_71556_a(ICommandSender sender, String command);
}
