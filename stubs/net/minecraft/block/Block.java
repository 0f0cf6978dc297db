// Stand-in for the game's Block: a kind of block, with its default state and, as every block has, its item.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class Block {
	private final IBlockState defaultState = () -> this;
	private final Item item = new Item();

	public IBlockState func_176223_P() {
		return defaultState;
	}

	public Item getItem() {
		return item;
	}
}
