// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Forge's GameRegistry: shaped recipes of three rows and char to ingredient pairs, each
 * name taken once; a 3×3 grid matches a recipe as written or mirrored left to right.
 */
public class GameRegistry {
	public static final Map<ResourceLocation, Recipe> RECIPES = new LinkedHashMap<>();

	/**
	 * An ingredient is an Item, a Block (its item) or an ItemStack (its item and, when given, its
	 * metadata). A space is an empty cell; any other pattern character needs a key.
	 */
	public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
		if (RECIPES.containsKey(name))
			throw new IllegalStateException("recipe name already taken: " + name);
		List<String> rows = new ArrayList<>();
		int i = 0;
		// A leading Boolean mirror flag, which Forge reads, is not taken here.
		while (params[i] instanceof String)
			rows.add((String) params[i++]);
		Map<Character, ItemStack> keys = new LinkedHashMap<>();
		for (; i + 1 < params.length; i += 2)
			keys.put((Character) params[i], ingredient(name, params[i + 1]));
		ItemStack[] cells = new ItemStack[9];
		for (int row = 0; row < rows.size(); row++)
			for (int column = 0; column < rows.get(row).length(); column++) {
				char key = rows.get(row).charAt(column);
				if (key != ' ' && !keys.containsKey(key))
					throw new IllegalArgumentException("recipe " + name + " has no key for '" + key + "'");
				// A smaller pattern sits at the top left and matches only there, unlike Minecraft,
				// which matches it at any offset in the grid.
				cells[row * 3 + column] = keys.get(key);
			}
		RECIPES.put(name, new Recipe(cells, output));
	}

	private static ItemStack ingredient(ResourceLocation name, Object ingredient) {
		if (ingredient instanceof ItemStack)
			return (ItemStack) ingredient;
		if (ingredient instanceof Item)
			return new ItemStack((Item) ingredient);
		if (ingredient instanceof Block)
			return new ItemStack((Block) ingredient);
		// Ore dictionary names, which Forge accepts as ingredients, are rejected here.
		throw new IllegalArgumentException("recipe " + name + " has an ingredient that is not an item: " + ingredient);
	}

	/**
	 * The output of the first recipe that the grid matches, or null.
	 */
	public static ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Recipe recipe : RECIPES.values())
			if (recipe.matches(grid, false) || recipe.matches(grid, true))
				return new ItemStack(recipe.output.func_77973_b(), recipe.output.getCount(), recipe.output.getMetadata());
		return null;
	}

	/**
	 * Stand-in for a shaped recipe: nine cells, null where empty, and the output.
	 */
	public static class Recipe {
		private final ItemStack[] cells;
		public final ItemStack output;

		Recipe(ItemStack[] cells, ItemStack output) {
			this.cells = cells;
			this.output = output;
		}

		boolean matches(ItemStack[] grid, boolean mirrored) {
			for (int i = 0; i < 9; i++) {
				ItemStack cell = cells[mirrored ? i / 3 * 3 + 2 - i % 3 : i];
				ItemStack stack = grid[i];
				if (cell == null ? stack != null
						: stack == null || stack.func_77973_b() != cell.func_77973_b() || cell.isMetadataGiven() && stack.getMetadata() != cell.getMetadata())
					return false;
			}
			return true;
		}
	}
}
