// Stand-in for the game's ShapedRecipes: a 3x3 pattern of ingredients, and the stack it makes.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes implements IForgeRegistryEntry<ShapedRecipes> {
	/** The metadata of an ingredient that takes its item with any metadata. */
	public static final int ANY_METADATA = 32767;

	private final ResourceLocation name;
	private final ItemStack[] input;
	private final ItemStack output;

	/** The input is the grid's nine cells, row by row, EMPTY where the cell stays empty. */
	public ShapedRecipes(ResourceLocation name, ItemStack[] input, ItemStack output) {
		this.name = name;
		this.input = input;
		this.output = output;
	}

	/** Each cell holds its ingredient's item (and metadata, unless any will do), and each blank cell is empty. */
	public boolean matches(ItemStack[] grid) {
		// Only the pattern as laid out matches here; the game also tries it shifted and mirrored.
		for (int cell = 0; cell < 9; cell++) {
			ItemStack wanted = input[cell];
			ItemStack found = grid[cell];
			if (wanted.isEmpty() ? !found.isEmpty()
					: found.isEmpty() || found.func_77973_b() != wanted.func_77973_b()
							|| wanted.getMetadata() != ANY_METADATA && found.getMetadata() != wanted.getMetadata()) {
				return false;
			}
		}
		return true;
	}

	public ItemStack getRecipeOutput() {
		return output;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}
}
