/*
 * Tests guns and thrown weapons through console commands. Every projectile is found as an
 * EntityArrow among the world's entities, and rounds are counted in the inventory. Single-shot
 * guns fire on use; automatic guns keep firing over ticks until release, a change of held slot or
 * running out of rounds. Thrown weapons use themselves up and, on meeting a block, explode, set
 * fire or call down primed TNT.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Guns, their bullets and the thrown weapons, used as a player would from the console.
 */
class GunsTest extends Game {

	@Test
	void singleShotGunFiresOneBulletAlongTheLookVectorAndTakesOneRound() {
		// Yaw -90 with level pitch; the asserts below expect the bullet to travel along +X at
		// speed 2 with no Z motion.
		String out = run("give ak47", "give highRifle 2", "hold ak47", "look -90 0", "use");
		assertEquals(1, bullets().size());
		EntityArrow bullet = bullets().get(0);
		assertTrue(bullet instanceof mcreator_ak47.EntityArrowCustom);
		assertEquals(2.0, bullet.motionX, 1e-9);
		assertEquals(0.0, bullet.motionZ, 1e-9);
		assertEquals(5.5, bullet.getDamage());
		assertEquals(1, bullet.getKnockback());
		assertTrue(bullet.isCritical());
		assertEquals(game.player, bullet.field_70250_c);
		// Two rounds were given and the shot used one.
		assertEquals(1, count(mcreator_highRifle.block));
		assertTrue(out.contains("sound minecraft:entity.firework.large_blast"));
		// Recoil is a server tp command that shifts pitch by -2 from the level 0 set by look, so
		// pitch ends at -2.
		assertTrue(out.contains("command by Server: tp player ~ ~ ~ ~ ~-2"), out);
		assertEquals(-2.0F, game.player.rotationPitch);
	}

	@Test
	void gunWithoutRoundsFiresNothing() {
		run("give ak47", "hold ak47", "use");
		assertTrue(bullets().isEmpty());
		// With no rounds, not even a sound or particle reaches the log.
		assertTrue(game.world.log.isEmpty());
	}

	@Test
	void creativeShotNeedsNoRoundAndLeavesACreativeOnlyBullet() {
		run("give ak47", "give highRifle", "hold ak47", "creative on", "use");
		// In creative the round is kept and the bullet can be picked up only in creative.
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, bullets().get(0).field_70251_a);
		assertEquals(1, count(mcreator_highRifle.block));
		run("creative off", "use");
		// The second shot, back in survival, is bullets().get(1) because entities stay in the
		// order they were added; it uses the round and cannot be picked up.
		assertEquals(EntityArrow.PickupStatus.DISALLOWED, bullets().get(1).field_70251_a);
		assertEquals(0, count(mcreator_highRifle.block));
	}

	@Test
	void automaticGunFiresEachTickWhileSelectedUntilReleased() {
		// After use and three ticks there are three bullets, and 10 - 3 = 7 rounds remain.
		run("give mp5k", "give smgAmmo 10", "hold mp5k", "use", "tick 3");
		assertEquals(3, bullets().size());
		assertEquals(7, count(mcreator_smgAmmo.block));
		// Selecting another slot stops the fire, and selecting the gun again does not restart it
		// without a new use.
		run("hold smgAmmo", "tick", "hold mp5k", "tick");
		assertEquals(3, bullets().size());
		run("use", "tick", "release", "tick 2");
		// A new use adds one bullet before release, and the two ticks after release add none: 3 +
		// 1 = 4 bullets, 7 - 1 = 6 rounds.
		assertEquals(4, bullets().size());
		assertEquals(6, count(mcreator_smgAmmo.block));
	}

	@Test
	void automaticGunFiresOnlyTheStackItsOwnPlayerUses() {
		// A second player with its own mp5k and five rounds; its stack must not fire when the test
		// player uses theirs.
		EntityPlayerMP other = new EntityPlayerMP(game.world);
		game.world.entities.add(other);
		other.field_71071_by.func_70441_a(new ItemStack(mcreator_mp5k.block));
		other.field_71071_by.func_70441_a(new ItemStack(mcreator_smgAmmo.block, 5));
		run("give mp5k 2", "give smgAmmo 10", "hold mp5k", "use", "tick 3");
		assertEquals(3, bullets().size());
		bullets().forEach(bullet -> assertEquals(game.player, bullet.field_70250_c));
		assertEquals(7, count(mcreator_smgAmmo.block));
		// The other player's rounds stay untouched in its slot 1.
		assertEquals(5, other.field_71071_by.slots[1].getCount());
	}

	@Test
	void automaticGunStopsWhenItsRoundsRunOut() {
		run("give mp7", "give smgAmmo 2", "hold mp7", "use", "tick 4", "release");
		// Four ticks with two rounds still give only two bullets and leave no rounds.
		assertEquals(2, bullets().size());
		assertEquals(0, count(mcreator_smgAmmo.block));
	}

	@Test
	void bulletVanishesWhenACheckedCellHoldsABlock() {
		// The bullet survives the first two ticks, then by the next two meets the placed block and
		// is removed, which the last log line records.
		run("give m9", "give smallPistolAmmo", "hold m9", "place minecraft:field_150344_f 0 65 7", "use", "tick 2");
		assertEquals(1, bullets().size());
		run("tick 2");
		assertTrue(bullets().isEmpty());
		assertTrue(game.world.log.get(game.world.log.size() - 1).startsWith("removed modernarsenal:entitybulletm9 "));
	}

	@Test
	void flamerBulletLeavesAFlameEachTick() {
		run("give flamer", "give napalm", "hold flamer", "use", "tick", "release");
		String out = run("tick", "tick");
		// With limit -1 trailing empty pieces are kept, so pieces minus one counts every FLAME,
		// even one at the very end.
		assertEquals(2, out.split("particle FLAME", -1).length - 1);
	}

	@ParameterizedTest
	@CsvSource({ "frag, frag, 1.8", "gl6, grenade, 2.0", "rocketL, rocket, 3.0", "barrett50, heavySniper, 0.5" })
	void explosiveRoundExplodesWhereItMeetsABlock(String weapon, String round, String strength) {
		run("give " + weapon, "give " + round, "hold " + weapon, "place minecraft:field_150344_f 0 65 9", "use");
		String out = run("tick 10");
		assertTrue(out.contains("explosion of strength " + strength), out);
		assertTrue(bullets().isEmpty());
	}

	@Test
	void molotovSetsFireAtItsCellsThatHoldAirAndLeavesTheBlockItHit() {
		run("give molotov", "hold molotov", "place minecraft:field_150344_f 0 65 5", "use", "tick 5");
		assertTrue(bullets().isEmpty());
		// The two cells next to the hit block become Blocks.field_150480_ab, while the hit block
		// itself keeps its block.
		for (BlockPos pos : new BlockPos[] { new BlockPos(1, 65, 5), new BlockPos(0, 65, 6) })
			assertEquals(Blocks.field_150480_ab, game.world.func_180495_p(pos).func_177230_c());
		assertEquals(Blocks.field_150344_f, game.world.func_180495_p(new BlockPos(0, 65, 5)).func_177230_c());
	}

	@Test
	void markerCallsFourPrimedTntFarAboveWhereItLands() {
		run("give marker", "hold marker", "place minecraft:field_150344_f 0 65 5", "use", "tick 5");
		assertTrue(bullets().isEmpty());
		assertEquals(4, entities(EntityTNTPrimed.class).size());
		// Each TNT must appear between 65 + 77 = 142 and 65 + 79 = 144 in height.
		entities(EntityTNTPrimed.class).forEach(tnt -> assertTrue(tnt.field_70163_u >= 65 + 77 && tnt.field_70163_u <= 65 + 79));
	}

	@ParameterizedTest
	@CsvSource({ "frag", "molotov", "marker", "tomahawk" })
	void thrownWeaponUsesUpOneOfItself(String weapon) {
		run("give " + weapon + " 2", "hold " + weapon, "use");
		assertEquals(1, bullets().size());
		// The asserts expect the two given to sit in slots 0 and 1: the held one in slot 0 is used
		// up and slot 1 still holds one.
		assertNull(game.player.field_71071_by.slots[0]);
		assertEquals(1, game.player.field_71071_by.slots[1].getCount());
	}
}
