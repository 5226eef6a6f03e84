// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.WorldServer;

/**
 * Stand-in for Minecraft's server: its worlds, its game rules and a command manager that logs each
 * command, carries out tp and gamerule, and logs any other as unknown.
 */
public class MinecraftServer {
	public final WorldServer[] field_71305_c = { new WorldServer() };
	public final Map<String, String> gameRules = new HashMap<>();

	public ICommandManager func_71187_D() {
		return this::executeCommand;
	}

	private int executeCommand(Entity sender, String command) {
		WorldServer world = field_71305_c[0];
		String[] args = command.split(" ");
		world.log("command by %s: %s", sender.getName(), command);
		if (args[0].equals("gamerule") && args.length == 3) {
			gameRules.put(args[1], args[2]);
			world.log("game rule %s is now %s", args[1], args[2]);
			return 1;
		}
		if (args[0].equals("tp") && args.length == 6) {
			sender.setPosition(coordinate(sender.field_70165_t, args[1]), coordinate(sender.field_70163_u, args[2]), coordinate(sender.field_70161_v, args[3]));
			sender.rotationYaw = (float) coordinate(sender.rotationYaw, args[4]);
			sender.rotationPitch = (float) Math.max(-90, Math.min(90, coordinate(sender.rotationPitch, args[5])));
			world.log("%s turned to yaw %.1f pitch %.1f", sender.getName(), sender.rotationYaw, sender.rotationPitch);
			return 1;
		}
		world.log("unknown command: %s", command);
		return 0;
	}

	/**
	 * "~" keeps the value, "~N" adds N, a number replaces it.
	 */
	private static double coordinate(double value, String arg) {
		if (arg.startsWith("~"))
			return arg.length() == 1 ? value : value + Double.parseDouble(arg.substring(1));
		return Double.parseDouble(arg);
	}
}
