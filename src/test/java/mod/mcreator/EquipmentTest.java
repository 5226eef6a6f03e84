/*
 * Tests equipment by driving the Game fixture through console commands. Each test runs commands
 * with run, then checks the player's effects, armor, inventory, a block in the world, or the
 * printed output and log lines. Parameterized rows let one method cover several armor sets or
 * recipes. The tab and tooltip tests also read the Forge item registry directly and compare it
 * with the console's tabs and info output. Every test starts from the fresh world that Game
 * builds, so blocks and items never carry over between tests.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The bear trap, armor, crafting, creative tabs, tooltips and the pickup handler, used as a player
 * would from the console.
 */
class EquipmentTest extends Game {
	/**
	 * The cell every trap test places at; "tp 0.5 64 3.5" stands the player in the middle of it.
	 */
	private static final BlockPos TRAP = new BlockPos(0, 64, 3);

	@Test
	void bearTrapCatchesAPlayerMovedOntoItAndIsGone() {
		// out gathers each command's printout plus the world log lines added after it, which the
		// asserts below search for the particle and sound.
		String out = run("place beartrap 0 64 3", "tp 0.5 64 3.5", "tick");
		// The effects are joined in the map's own iteration order, so this string fixes which
		// effects apply, their strength, their length and their order.
		assertEquals("field_76421_d x4 400 ticks; field_76436_u x4 400 ticks; field_76437_t x2 400 ticks; field_82731_v x2 200 ticks",
				game.player.effects.values().stream().map(Object::toString).collect(Collectors.joining("; ")));
		assertTrue(out.contains("particle SWEEP_ATTACK at 0.00 64.00 3.00"), out);
		assertTrue(out.contains("sound minecraft:entity.item.break"), out);
		// The trap's cell must hold Blocks.field_150350_a afterwards rather than the trap block.
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(TRAP).func_177230_c());
	}

	@Test
	void screwdriverTakesTheBearTrapAway() {
		String out = run("place beartrap 0 64 3", "give screwdriver", "hold screwdriver", "useon 0 64 3");
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(TRAP).func_177230_c());
		assertTrue(out.contains("sound minecraft:block.iron_trapdoor.open"), out);
	}

	@Test
	void bearTrapStaysWithoutTheScrewdriver() {
		// With pilers held instead of the screwdriver, useon must leave the trap block in its
		// cell.
		run("place beartrap 0 64 3", "give pilers", "hold pilers", "useon 0 64 3");
		assertEquals(mcreator_bearTrap.block, game.world.func_180495_p(TRAP).func_177230_c());
	}

	@ParameterizedTest
	@CsvSource({ "cfarmor, 100, 5, 9, 8, 4", "og107, 25, 2, 2, 2, 2", "police, 25, 2, 3, 2, 2", "riot, 50, 4, 5, 4, 4", "sf, 25, 4, 4, 4, 4" })
	void armorPiecesGoIntoTheirSlotsWithTheirMaterial(String set, int durability, int boots, int legs, int body, int helmet) {
		for (String piece : new String[] { "boots", "legs", "body", "helmet" })
			run("give " + set + piece, "wear " + set + piece);
		int[] protection = { boots, legs, body, helmet };
		// Per-slot multipliers of the durability factor: cfarmor boots get 100 * 13 = 1300 max
		// damage and its helmet 100 * 11 = 1100.
		int[] base = { 13, 15, 16, 11 };
		for (int slot = 0; slot < 4; slot++) {
			ItemArmor armor = (ItemArmor) game.player.armor[slot].func_77973_b();
			// wear stores each piece at the index of its slot's ordinal, so array index and
			// ordinal must agree.
			assertEquals(slot, armor.slot.ordinal());
			assertEquals(protection[slot], armor.protection);
			assertEquals(durability * base[slot], armor.getMaxDamage());
		}
		// status sums protection, for riot 4 + 5 + 4 + 4 = 17; the newline keeps 17 from also
		// matching a longer number such as 170.
		assertTrue(run("status").contains("protection " + (boots + legs + body + helmet) + "\n"));
	}

	@ParameterizedTest
	@CsvSource({ "heavybarrel - - minecraft:field_151042_j riflerec - - woodgrip woodstock, ak47",
			"- copperingot - minecraft:field_151042_j coppercasing minecraft:field_151042_j - minecraft:field_191525_da -, smgmag",
			"- carbonfiber - carbonfiber minecraft:field_151144_bL@1 carbonfiber - carbonfiber -, cfarmorhelmet",
			"- minecraft:field_185163_cU - minecraft:field_151016_H minecraft:field_151100_aR@1 - - package -, mre1" })
	void recipeCraftsItsItemFromTheGridItNames(String grid, String item) {
		// Checks the printed crafted stack and, through count, that exactly one of it reached the
		// inventory.
		assertEquals("crafted 1 modernarsenal:" + item + "\n", run("craft " + grid));
		assertEquals(1, count(ForgeRegistries.ITEMS.getValue(new ResourceLocation("modernarsenal", item))));
	}

	@Test
	void mirroredGridCraftsTheSameItem() {
		// The ak47 grid flipped left to right, which is expected to craft the same gun.
		assertEquals("crafted 1 modernarsenal:ak47\n", run("craft - - heavybarrel - riflerec minecraft:field_151042_j woodstock woodgrip -"));
	}

	@Test
	void gridThatMatchesNoRecipeGivesNothing() {
		assertEquals("no recipe matches\n", run("craft - - - - carbonfiber - - - -"));
		// This is the mre1 grid with its "@1" metadata dropped, so the metadata has to count in
		// the match.
		assertEquals("no recipe matches\n", run("craft - minecraft:field_185163_cU - minecraft:field_151016_H minecraft:field_151100_aR - - package -"));
		// A failed craft adds nothing, so the selected slot stays empty.
		assertNull(game.player.field_71071_by.func_70448_g());
	}

	@Test
	void tabsListTheTwelveTabsWithTheirIconsAndItems() {
		String out = run("tabs");
		assertEquals(12, CreativeTabs.TABS.size());
		// One printed line per tab, twelve in all.
		assertEquals(12, out.split("\n").length);
		assertTrue(out.contains("toss (icon modernarsenal:frag): frag marker molotov tomahawk\n"), out);
		// Names follow the order of ITEMS.getValues(), so this also checks their order within the
		// tab.
		assertTrue(out.contains("util (icon modernarsenal:medkit): adrenaline bandage medkit morphine painkiller pilers rfg screwdriver beartrap\n"), out);
		// No newline at the end, so more armor pieces may follow on the line.
		assertTrue(out.contains("armor (icon modernarsenal:cfarmorhelmet): cfarmorhelmet cfarmorbody"), out);
	}

	@Test
	void fifteenItemsShowTooltips() {
		List<String> withTooltips = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			List<String> lines = new ArrayList<>();
			// Every registered item is asked, not only the mod's; null is passed as the last
			// argument, as the info command does.
			item.func_77624_a(new ItemStack(item), game.world, lines, null);
			if (!lines.isEmpty())
				withTooltips.add(item.getRegistryName().toString());
		}
		// The list of names is the failure message, so a wrong count shows which items had
		// tooltips.
		assertEquals(15, withTooltips.size(), withTooltips.toString());
		// medKit is found because Main's item lookup also tries the lower-case name.
		assertTrue(run("info medKit").startsWith("tooltip: Just in case\ntab: util\nstack size: 1\n"));
	}

	@Test
	void pickupTurnsCommandFeedbackOff() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		String out = run("pickup carbonFiber 3");
		// The pickup handler has to issue the gamerule command as the server; the server's
		// gameRules then store the string "false".
		assertTrue(out.contains("command by Server: gamerule sendCommandFeedback false"), out);
		assertEquals("false", server.gameRules.get("sendCommandFeedback"));
		// Main adds the picked stack to the inventory itself after posting the event, so 3 items
		// arrive whatever the handler does.
		assertEquals(3, count(mcreator_carbonFiber.block));
	}
}
