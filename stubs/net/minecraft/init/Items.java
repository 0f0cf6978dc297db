// Stand-in for the game's Items: the items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/** Iron ingot. */
	public static final Item field_151042_j = new Item();
	/** Redstone. */
	public static final Item field_151137_ax = new Item();
	/** Diamond. */
	public static final Item field_151045_i = new Item();
	/** Gold ingot. */
	public static final Item field_151043_k = new Item();
	/** Emerald. */
	public static final Item field_151166_bC = new Item();
}
