// Stand-in for Forge's GameRegistry: adds the mods' shaped recipes to the recipe registry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	/**
	 * The params are the pattern's rows, then pairs of a pattern character and its ingredient: an
	 * Item or a Block (any metadata), or an ItemStack (its metadata). A space is an empty cell.
	 * Refuses a pattern character with no ingredient, and an ingredient that is none of those.
	 */
	public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output,
			Object... params) {
		List<String> rows = new ArrayList<>();
		int param = 0;
		while (param < params.length && params[param] instanceof String) {
			rows.add((String) params[param++]);
		}
		Map<Character, ItemStack> key = new HashMap<>();
		for (; param + 1 < params.length; param += 2) {
			Object in = params[param + 1];
			ItemStack ingredient = in instanceof ItemStack ? (ItemStack) in
					: in instanceof Item ? new ItemStack((Item) in, 1, ShapedRecipes.ANY_METADATA)
							: in instanceof Block ? new ItemStack((Block) in, 1, ShapedRecipes.ANY_METADATA) : null;
			if (ingredient == null) {
				throw new IllegalArgumentException("Invalid shaped recipe " + name + ": '" + params[param]
						+ "' has no ingredient");
			}
			key.put((Character) params[param], ingredient);
		}
		ItemStack[] input = new ItemStack[9];
		Arrays.fill(input, ItemStack.EMPTY);
		for (int row = 0; row < rows.size(); row++) {
			for (int column = 0; column < rows.get(row).length(); column++) {
				char symbol = rows.get(row).charAt(column);
				if (symbol != ' ') {
					if (!key.containsKey(symbol)) {
						throw new IllegalArgumentException("Invalid shaped recipe " + name + ": '" + symbol
								+ "' has no ingredient");
					}
					// Cells sit fixed in a 3x3 grid here; the game keeps the pattern's own size
					// and matches it anywhere.
					input[row * 3 + column] = key.get(symbol);
				}
			}
		}
		ForgeRegistries.RECIPES.register(new ShapedRecipes(name, input, output));
	}
}
