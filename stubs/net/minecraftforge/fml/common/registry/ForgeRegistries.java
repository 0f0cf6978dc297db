// Stand-in for Forge's ForgeRegistries: the registries of items and of recipes.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	/**
	 * Forge's holds any IRecipe.
	 */
	public static final IForgeRegistry<ShapedRecipes> RECIPES = new IForgeRegistry<>();
}
