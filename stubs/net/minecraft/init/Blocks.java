// Stand-in for the game's Blocks: the blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	/** Air. */
	public static final Block field_150350_a = new Block();
	/** Wooden planks. */
	public static final Block field_150344_f = new Block();
	/** Dirt. */
	public static final Block field_150346_d = new Block();
	/** TNT. */
	public static final Block field_150335_W = new Block();
	/** Glowstone. */
	public static final Block field_150426_aN = new Block();
	/** Stone. */
	public static final Block field_150348_b = new Block();
	/** Block of iron. */
	public static final Block field_150339_S = new Block();
	/** Obsidian. */
	public static final Block field_150343_Z = new Block();
}
