// Stand-in for the game's EntityPlayer: a player with its capabilities and inventory; each tick
// updates the items it carries and the armor it wears.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world) {
		super(world);
	}

	@Override
	public float getEyeHeight() {
		return 1.62F;
	}

	@Override
	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.offHandInventory[0];
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		ItemStack[] main = field_71071_by.mainInventory;
		// Only main inventory stacks get this call here; the game also makes it for armor and
		// off-hand stacks.
		for (int slot = 0; slot < main.length; slot++) {
			if (!main[slot].isEmpty()) {
				main[slot].func_77973_b().func_77663_a(main[slot], field_70170_p, this, slot,
						slot == field_71071_by.currentItem);
			}
		}
		for (ItemStack armor : field_71071_by.armorInventory) {
			if (!armor.isEmpty()) {
				armor.func_77973_b().onArmorTick(field_70170_p, this, armor);
			}
		}
	}
}
