// Stand-in for the game's CraftingManager: what the crafting table makes from its 3x3 grid.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingManager {
	/** The grid's nine cells, row by row; a copy of the first matching recipe's output, or EMPTY. */
	public static ItemStack findMatchingResult(ItemStack... grid) {
		for (ShapedRecipes recipe : ForgeRegistries.RECIPES.getValues()) {
			if (recipe.matches(grid)) {
				return recipe.getRecipeOutput().copy();
			}
		}
		return ItemStack.EMPTY;
	}
}
