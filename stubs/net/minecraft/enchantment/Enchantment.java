// Stand-in for the game's Enchantment: a kind of enchantment.
package net.minecraft.enchantment;

public class Enchantment {
}
