/*
 * Base of the tests: load runs once per test class and loads the mod as the client, and newWorld
 * builds a new Main before every test, so each test gets a fresh world and player. run feeds
 * commands in order and joins their outputs. bullets, entities and count read the world and the
 * inventory for the asserts.
 */
package mod.mcreator;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod loaded as the single-player client, as the console loads it, and a fresh world with one
 * player for each test, who acts through console commands.
 */
abstract class Game {
	Main game;

	@BeforeAll
	static void load() throws Exception {
		Main.load(Side.CLIENT);
	}

	@BeforeEach
	void newWorld() {
		game = new Main();
	}

	String run(String... commands) {
		StringBuilder out = new StringBuilder();
		for (String command : commands)
			out.append(game.run(command));
		return out.toString();
	}

	List<EntityArrow> bullets() {
		return game.world.entities.stream().filter(entity -> entity instanceof EntityArrow).map(entity -> (EntityArrow) entity).collect(Collectors.toList());
	}

	List<Entity> entities(Class<?> type) {
		return game.world.entities.stream().filter(type::isInstance).collect(Collectors.toList());
	}

	int count(Item item) {
		int count = 0;
		// Sums stack sizes over all inventory slots, skipping empty ones; worn armor is not
		// counted.
		for (ItemStack stack : game.player.field_71071_by.slots)
			if (stack != null && stack.func_77973_b() == item)
				count += stack.getCount();
		return count;
	}
}
