// Stand-in for the game's EntityEquipmentSlot: the armor slots, in the order of the player's armor inventory.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	FEET, LEGS, CHEST, HEAD
}
