// Stand-in for the game's EntityLivingBase: a living entity, with the items in its hands and the
// item it is using.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private ItemStack activeItemStack = ItemStack.EMPTY;
	private int itemInUseCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	public abstract float getEyeHeight();

	public abstract ItemStack func_184586_b(EnumHand hand);

	/** Starts using the item in the hand, as holding the use button does. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		// A use time of zero still starts the use here; Forge's does not start it.
		if (!stack.isEmpty() && activeItemStack.isEmpty()) {
			activeItemStack = stack;
			itemInUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	/** The item in use, or the empty stack. */
	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	/** Releasing the use button: the item in use is told how much of its use time was left. */
	public void stopActiveHand() {
		if (!activeItemStack.isEmpty()) {
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, itemInUseCount);
		}
		activeItemStack = ItemStack.EMPTY;
	}

	@Override
	public void func_70071_h_() {
		if (!activeItemStack.isEmpty()) {
			// The count may go below zero here; the game finishes the use when it reaches zero.
			itemInUseCount--;
		}
	}
}
