// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.entity;

import java.util.Locale;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Stand-in for Minecraft's Entity: a world, a position and the one before it, motion, yaw and
 * pitch, and a box from position and size. It has no physics. As a command sender it is no
 * operator, as a player on a server or in a world without cheats: it may use only commands of
 * level 0.
 */
public class Entity implements ICommandSender {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float rotationYaw;
	public float rotationPitch;
	public boolean isDead;
	protected float width = 0.6F;
	protected float height = 1.8F;
	private int fire;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = width / 2.0;
		return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + height,
				field_70161_v + half);
	}

	public void setPosition(double x, double y, double z) {
		// Also sets the previous position, which Minecraft's setPosition leaves alone.
		field_70165_t = field_70169_q = x;
		field_70163_u = field_70167_r = y;
		field_70161_v = field_70166_s = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		rotationYaw = yaw;
		rotationPitch = pitch;
	}

	public double func_70033_W() {
		return 0.0;
	}

	public void func_70015_d(int seconds) {
		// Stores seconds as given; Minecraft turns them into ticks (times 20) and keeps the longer
		// burn.
		fire = seconds;
	}

	/**
	 * Each tick the position before it is kept.
	 */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
	}

	public void func_70100_b_(EntityPlayer player) {
	}

	/**
	 * The name the entity's class is registered under, else its class name.
	 */
	public String func_70005_c_() {
		String name = EntityRegistry.nameOf(getClass());
		return name != null ? name : getClass().getSimpleName();
	}

	public boolean canUseCommand(int level, String command) {
		return level <= 0;
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s at %.2f %.2f %.2f", func_70005_c_(), field_70165_t, field_70163_u, field_70161_v) + (fire > 0 ? " fire " + fire : "");
	}
}
