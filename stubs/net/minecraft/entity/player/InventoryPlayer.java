// Stand-in for the game's InventoryPlayer: 36 main slots (the first 9 the hotbar, one of them
// selected), 4 armor slots (feet, legs, chest, head) and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer {
	public final ItemStack[] mainInventory = emptySlots(36);
	public final ItemStack[] armorInventory = emptySlots(4);
	public final ItemStack[] offHandInventory = emptySlots(1);
	public int currentItem;

	private static ItemStack[] emptySlots(int count) {
		ItemStack[] slots = new ItemStack[count];
		Arrays.fill(slots, ItemStack.EMPTY);
		return slots;
	}

	private ItemStack[][] allSlots() {
		return new ItemStack[][] { mainInventory, armorInventory, offHandInventory };
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack func_70448_g() {
		return mainInventory[currentItem];
	}

	/** Whether a stack of the same item and metadata is anywhere in the inventory. */
	public boolean func_70431_c(ItemStack wanted) {
		for (ItemStack[] slots : allSlots()) {
			for (ItemStack stack : slots) {
				if (!stack.isEmpty() && stack.isItemEqual(wanted)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Takes up to count items of the item (metadata -1 for any) and tells how many it took. */
	public int func_174925_a(Item item, int metadata, int count, NBTTagCompound nbt) {
		// The tag argument is ignored here; the game takes only stacks whose tags match it.
		int taken = 0;
		for (ItemStack[] slots : allSlots()) {
			for (ItemStack stack : slots) {
				if (taken < count && !stack.isEmpty() && stack.func_77973_b() == item
						&& (metadata == -1 || stack.getMetadata() == metadata)) {
					int take = Math.min(count - taken, stack.getCount());
					stack.shrink(take);
					taken += take;
				}
			}
		}
		return taken;
	}

	/** Adds the stack to matching stacks of the main inventory, then to its empty slots; true when all of it went in. */
	public boolean func_70441_a(ItemStack added) {
		// An empty stack gives true here; the game answers false.
		for (ItemStack stack : mainInventory) {
			if (!stack.isEmpty() && stack.isItemEqual(added)) {
				int moved = Math.min(added.getCount(), stack.func_77973_b().getItemStackLimit() - stack.getCount());
				stack.setCount(stack.getCount() + moved);
				added.shrink(moved);
			}
		}
		for (int slot = 0; slot < mainInventory.length && !added.isEmpty(); slot++) {
			if (mainInventory[slot].isEmpty()) {
				mainInventory[slot] = added.copy();
				added.setCount(0);
			}
		}
		return added.isEmpty();
	}
}
