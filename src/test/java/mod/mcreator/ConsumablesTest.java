/*
 * Drives the consumables through text commands passed to run, then checks items held, effects and
 * food level. run returns the console output, which the assertions search for sound, spawn and
 * FAIL lines. count is compared against expected item totals.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Magazines, medical items and food, used as a player would from the console.
 */
class ConsumablesTest extends Game {

	/**
	 * Lowercases the id so the CSV can use mixed-case names: "smallpistolMag" and
	 * "smallPistolAmmo" both resolve under "modernarsenal".
	 */
	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("modernarsenal", id.toLowerCase()));
	}

	@ParameterizedTest
	@CsvSource({ "bigPistolMag, highPistolRounds, 9, block.iron_trapdoor.open", "box5mm, machineGunAmmo, 64, item.armor.equip_chain",
			"g43Mag, mauser, 10, block.iron_trapdoor.close", "gauge12Mag, gauge12, 6, entity.itemframe.break",
			"gauge20Mag, gauge20, 2, item.armor.equip_leather", "heavySniperMag, heavySniper, 4, block.iron_door.close",
			"lightSniperMag, lightSniper, 6, block.iron_door.close", "m1Mag, springfield3006, 8, block.anvil.place",
			"medPistolMag, mediumPistolAmmo, 6, item.armor.equip_gold", "napalmMag, napalm, 64, item.bucket.fill_lava",
			"rusMag, highRifle, 30, item.armor.equip_iron", "smallpistolMag, smallPistolAmmo, 15, block.iron_trapdoor.open",
			"smgMag, smgAmmo, 40, item.armor.equip_iron" })
	void magazineTurnsIntoItsRounds(String magazine, String ammo, int rounds, String sound) {
		// Example: smgMag must leave 40 smgAmmo, no smgMag, and a sound
		// minecraft:item.armor.equip_iron line in the output.
		String out = run("give " + magazine, "hold " + magazine, "use");
		assertEquals(rounds, count(item(ammo)));
		assertEquals(0, count(item(magazine)));
		assertTrue(out.contains("sound minecraft:" + sound), out);
	}

	@Test
	void magazineUsedOnABlockTurnsOneMagazineIntoItsRounds() {
		run("give smgMag 2", "place minecraft:field_150344_f 2 64 2");
		// Selects slot 1 directly instead of using the hold command.
		game.player.field_71071_by.selected = 1;
		String out = run("useon 2 64 2");
		assertEquals(40, count(mcreator_smgAmmo.block));
		assertEquals(1, count(mcreator_smgMag.block));
		// The sound plays at the block's centre, 0.5 past each coordinate of the block at 2 64 2.
		assertTrue(out.contains("sound minecraft:item.armor.equip_iron at 2.50 64.50 2.50"), out);
	}

	@Test
	void magazineOpenedWithAFullInventoryDropsTheRoundsThatDoNotFit() {
		// The rounds do not fit, so all 64 come out as one dropped stack at 0.50 64.00 0.50, yet
		// the magazine is still used up.
		String out = run("give box5mm", "give minecraft:field_150344_f 2240", "hold box5mm", "use");
		assertTrue(out.contains("spawned item 64 modernarsenal:machinegunammo at 0.50 64.00 0.50"), out);
		assertEquals(0, count(mcreator_box5mm.block));
	}

	@ParameterizedTest
	@CsvSource({ "medKit, field_76421_d x100 40 ticks; field_76428_l x10 20 ticks",
			"bandage, field_76428_l x1 240 ticks; field_76421_d x1 40 ticks",
			"morphine, field_76444_x x1 600 ticks; field_76429_m x1 600 ticks; field_76431_k x0 200 ticks",
			"painkiller, field_76428_l x2 200 ticks; field_76431_k x1 200 ticks",
			"adrenaline, field_76422_e x2 600 ticks; field_76420_g x0 600 ticks; field_76424_c x1 600 ticks",
			"rfg, field_76424_c x1 120 ticks; field_76429_m x1 120 ticks; field_76441_p x1 120 ticks" })
	void medicalItemAppliesItsEffectsAndIsUsedUp(String medicine, String effects) {
		run("give " + medicine + " 2", "hold " + medicine, "use");
		// Compared as one joined string, so the order of entries in game.player.effects matters,
		// along with amplifiers and durations. Starting with two and expecting one left shows
		// exactly one dose is spent.
		assertEquals(effects, game.player.effects.values().stream().map(Object::toString).collect(Collectors.joining("; ")));
		assertEquals(1, count(item(medicine)));
	}

	@Test
	void medicalItemUsedOnABlockIsUsedOnce() {
		run("give painkiller 2", "hold painkiller", "place minecraft:field_150344_f 2 64 2", "useon 2 64 2");
		assertEquals(1, count(mcreator_painkiller.block));
		assertEquals(2, game.player.effects.size());
	}

	@Test
	void secondDoseReplacesTheEffect() {
		run("give bandage 2", "hold bandage", "use", "tick 100");
		// 240 ticks from the first dose, minus the 100 that have passed.
		assertEquals(140, game.player.effects.get(MobEffects.field_76428_l).getDuration());
		run("use");
		// Back to 240 rather than 140 + 240 = 380. The second dose replaces the effect, and no
		// extra entry appears.
		assertEquals(240, game.player.effects.get(MobEffects.field_76428_l).getDuration());
		assertEquals(2, game.player.effects.size());
	}

	@Test
	void eatingAnMreRestoresFoodAndHandsBackAPackage() {
		run("give mre1 2", "hold mre1", "use", "tick 31");
		// Still 10 after 31 ticks; the food only arrives on the next tick.
		assertEquals(10, game.player.foodLevel);
		run("tick");
		// The 32nd tick finishes eating: food is 20, one of the two mre1 is gone, and one package
		// is handed back.
		assertEquals(20, game.player.foodLevel);
		assertEquals(0.3F, game.player.saturation, 1e-6);
		assertEquals(1, count(mcreator_mre1.block));
		assertEquals(1, count(mcreator_package.block));
	}

	@Test
	void drinkHandsBackAGlassBottle() {
		run("give lemonade", "hold lemonade", "use", "tick 32");
		assertEquals(14, game.player.foodLevel);
		assertEquals(0, count(mcreator_lemonade.block));
		// After 32 ticks the lemonade is gone and one Items.field_151069_bo is held.
		assertEquals(1, count(Items.field_151069_bo));
	}

	@Test
	void playerWithFullFoodCannotStartEating() {
		game.player.foodLevel = 20;
		String out = run("give bread", "hold bread", "use", "tick 40");
		// FAIL as the third output line means the use was refused, so the bread stays and no
		// package appears even after 40 ticks.
		assertTrue(out.startsWith("gave 1 modernarsenal:bread\nholding 1 modernarsenal:bread\nFAIL\n"), out);
		assertEquals(1, count(mcreator_bread.block));
		assertEquals(0, count(mcreator_package.block));
	}
}
