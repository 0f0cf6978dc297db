// Stand-in for the game's Item, with Forge's registry name and armor tick: the settings an item
// takes, and the hooks that the game calls on it, which do nothing unless an item overrides them.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item implements IForgeRegistryEntry<Item> {
	protected static final Random field_77697_d = new Random();

	/** The most items one stack of this item holds. */
	protected int field_77777_bU = 64;
	private int maxDamage;
	private String unlocalizedName;
	private CreativeTabs tab;
	private ResourceLocation registryName;

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}

	/** Sets the item to be drawn held like a tool; only the renderer, which the stand-in has not, uses that. */
	public Item func_77664_n() {
		return this;
	}

	public Item func_77655_b(String unlocalizedName) {
		this.unlocalizedName = unlocalizedName;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** A name with no domain takes the id of the mod being loaded, as Forge does; "minecraft" when none is. */
	public Item setRegistryName(String name) {
		// Setting a name a second time replaces it here; Forge throws IllegalStateException.
		String modId = Loader.activeModId();
		registryName = name.contains(":") ? new ResourceLocation(name)
				: new ResourceLocation(modId == null ? "minecraft" : modId, name);
		return this;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public int getItemStackLimit() {
		return field_77777_bU;
	}

	public String getUnlocalizedName() {
		return "item." + unlocalizedName;
	}

	public CreativeTabs getCreativeTab() {
		return tab;
	}

	/** Right-click with the item in the hand. */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	/** Each tick, for each stack of the item in a player's main inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
	}

	/** The player released the use button while using the item. */
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
	}

	/** How many ticks the item can be kept in use. */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	/** Each tick, for each armor piece that a player wears. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	@Override
	public String toString() {
		return registryName == null ? super.toString() : registryName.toString();
	}
}
