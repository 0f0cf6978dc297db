// Stand-in for the game's ItemArmor: an armor piece of a material, worn in one slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	public final EntityEquipmentSlot armorType;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType) {
		this.material = material;
		this.armorType = armorType;
		// Max damage stays 0 here, unlike the game's, which takes it from the material.
		field_77777_bU = 1;
	}

	public ArmorMaterial getArmorMaterial() {
		return material;
	}

	/** An armor material; the game's is an enum that Forge's EnumHelper adds to. */
	public static class ArmorMaterial {
		public final String name;
		public final String textureName;
		public final int maxDamageFactor;
		public final int[] damageReductionAmounts;
		public final int enchantability;
		public final SoundEvent soundEvent;
		public final float toughness;

		public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmounts,
				int enchantability, SoundEvent soundEvent, float toughness) {
			this.name = name;
			this.textureName = textureName;
			this.maxDamageFactor = maxDamageFactor;
			this.damageReductionAmounts = damageReductionAmounts;
			this.enchantability = enchantability;
			this.soundEvent = soundEvent;
			this.toughness = toughness;
		}
	}
}
