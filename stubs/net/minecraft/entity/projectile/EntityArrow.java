// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.entity.projectile;

import java.util.Locale;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's EntityArrow: keeps its shooter, damage, knockback, critical flag and
 * pickup status; each tick it moves by its motion and stops when its cell holds a block.
 */
public abstract class EntityArrow extends Entity {
	public Entity field_70250_c;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private double damage = 2.0;
	private int knockback;
	private boolean critical;
	private boolean inGround;

	public EntityArrow(World world) {
		super(world);
		width = height = 0.5F;
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		// Starts at eye height; Minecraft starts 0.1 lower.
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.getEyeHeight(), shooter.field_70161_v);
		field_70250_c = shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * inaccuracy;
		motionX = (x / length + field_70170_p.field_73012_v.nextGaussian() * spread) * velocity;
		motionY = (y / length + field_70170_p.field_73012_v.nextGaussian() * spread) * velocity;
		// Yaw and pitch are not set from the motion, as Minecraft does.
		motionZ = (z / length + field_70170_p.field_73012_v.nextGaussian() * spread) * velocity;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public double getDamage() {
		return damage;
	}

	public int getKnockback() {
		return knockback;
	}

	public boolean isCritical() {
		return critical;
	}

	public double getSpeed() {
		return Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (inGround)
			return;
		// No drag, gravity or entity hits; Minecraft slows the motion by 0.99 and drops it by 0.05
		// each tick.
		field_70165_t += motionX;
		field_70163_u += motionY;
		field_70161_v += motionZ;
		BlockPos cell = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
		if (field_70170_p.func_180495_p(cell).func_177230_c() != Blocks.field_150350_a) {
			inGround = true;
			motionX = motionY = motionZ = 0;
		}
	}

	@Override
	public String toString() {
		return super.toString() + String.format(Locale.ROOT, " speed %.2f damage %s knockback %d critical %s pickup %s", getSpeed(), damage, knockback, critical,
				field_70251_a);
	}

	/**
	 * Stand-in for who may pick the arrow up.
	 */
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
