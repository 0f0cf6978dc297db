// Stand-in for the game's ItemStack: a count of one item, with its metadata (the damage, for an
// item that takes damage) and its enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;
	private int metadata;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int metadata) {
		this(block.getItem(), count, metadata);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int metadata) {
		this.item = item;
		this.count = count;
		this.metadata = metadata;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMetadata() {
		return metadata;
	}

	/** The same item with the same metadata. */
	public boolean isItemEqual(ItemStack other) {
		// An empty other stack can match here; the game answers false for it.
		return other.item == item && other.metadata == metadata;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count, metadata);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	/**
	 * Damages the stack, unless it is used by a player in creative mode or its item takes no damage.
	 * Once the damage passes the item's max damage, the stack breaks: it loses one item.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d
				|| item.getMaxDamage() == 0) {
			return;
		}
		// Unbreaking is ignored here; in the game, it may spare points of damage.
		metadata += amount;
		if (metadata > item.getMaxDamage()) {
			shrink(1);
			metadata = 0;
		}
	}
}
