// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

/**
 * Stand-in for Minecraft's World: blocks in a map with air elsewhere, entities in a list, and a log
 * line for each sound, particle, explosion, scheduled update, spawn, removal and block change.
 */
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public void log(String format, Object... args) {
		log.add(String.format(Locale.ROOT, format, args));
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/**
	 * Placing a block other than air calls its func_176213_c.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Flags are ignored, no neighbour is notified, and func_176213_c runs even when the same
		// state is set again, unlike Minecraft, which skips an unchanged state and returns false.
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		log("block %s is now %s", pos, block);
		if (block != Blocks.field_150350_a)
			block.func_176213_c(this, pos, state);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_72838_d(Entity entity) {
		entities.add(entity);
		log("spawned %s", entity);
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.isDead = true;
		log("removed %s", entity);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		log("sound %s at %.2f %.2f %.2f volume %.2f pitch %.2f", sound, x, y, z, volume, pitch);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
		log("particle %s at %.2f %.2f %.2f", type, x, y, z);
	}

	/**
	 * With damagesTerrain, the blocks whose centres lie within strength of the centre turn to air.
	 */
	public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		log("explosion of strength %.1f at %.2f %.2f %.2f", strength, x, y, z);
		if (!damagesTerrain)
			return;
		// Every block in the sphere goes, with no blast resistance and no harm to entities, unlike
		// Minecraft, whose explosions trace rays weakened by each block's resistance.
		for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
			double dx = pos.func_177958_n() + 0.5 - x, dy = pos.func_177956_o() + 0.5 - y, dz = pos.func_177952_p() + 0.5 - z;
			if (dx * dx + dy * dy + dz * dz <= strength * strength)
				func_175698_g(pos);
		}
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) {
		// Only logs; the update never runs, whereas Minecraft calls the block's updateTick after
		// the delay.
		log("update of %s at %s scheduled in %d ticks", block, pos, delay);
	}

	/**
	 * Runs every entity's tick, then the block hook of each block that a living entity's box
	 * touches, then drops the dead.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isDead)
				entity.func_70071_h_();
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isDead || !(entity instanceof EntityLivingBase))
				continue;
			AxisAlignedBB box = entity.func_174813_aQ();
			for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.maxX - 0.001); x++)
				for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.maxY - 0.001); y++)
					for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.maxZ - 0.001); z++) {
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = blocks.get(pos);
						if (state != null)
							state.func_177230_c().func_180634_a(this, pos, state, entity);
					}
		}
		entities.removeIf(entity -> entity.isDead);
	}
}
