// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.world.WorldServer;

/**
 * Stand-in for Minecraft's server: its worlds, its game rules and a command manager that logs each
 * command, refuses tp and gamerule (level 2) to a sender without that permission, carries them out
 * otherwise, and logs any other as unknown. As a command sender the server may use every command.
 */
public class MinecraftServer implements ICommandSender {
	public final WorldServer[] field_71305_c = { new WorldServer() };
	public final Map<String, String> gameRules = new HashMap<>();

	public ICommandManager func_71187_D() {
		return this::executeCommand;
	}

	public String func_70005_c_() {
		return "Server";
	}

	public boolean canUseCommand(int level, String command) {
		return true;
	}

	private int executeCommand(ICommandSender sender, String command) {
		WorldServer world = field_71305_c[0];
		String[] args = command.split(" ");
		world.log("command by %s: %s", sender.func_70005_c_(), command);
		if ((args[0].equals("gamerule") || args[0].equals("tp")) && !sender.canUseCommand(2, args[0])) {
			world.log("command refused: %s may not use %s", sender.func_70005_c_(), args[0]);
			return 0;
		}
		if (args[0].equals("gamerule") && args.length == 3) {
			gameRules.put(args[1], args[2]);
			world.log("game rule %s is now %s", args[1], args[2]);
			return 1;
		}
		// Only the seven-word form, naming a target with a position, yaw and pitch, is handled;
		// other tp forms Minecraft accepts, such as tp x y z or tp to another entity, are logged
		// as unknown here.
		Entity target = args[0].equals("tp") && args.length == 7 ? world.entities.stream().filter(entity -> entity.func_70005_c_().equals(args[1])).findFirst().orElse(null) : null;
		if (target != null) {
			target.setPosition(coordinate(target.field_70165_t, args[2]), coordinate(target.field_70163_u, args[3]), coordinate(target.field_70161_v, args[4]));
			target.rotationYaw = (float) coordinate(target.rotationYaw, args[5]);
			target.rotationPitch = (float) Math.max(-90, Math.min(90, coordinate(target.rotationPitch, args[6])));
			world.log("%s turned to yaw %.1f pitch %.1f", target.func_70005_c_(), target.rotationYaw, target.rotationPitch);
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
