/*
 * Tests the gun stone armor and two crafting recipes against the mod loaded through Game. The worn
 * chestplate must put gun ore into the inventory in a server world but not in a client world. The
 * ak and chestplate grids must match exactly, and a shifted shape, other plank metadata or an
 * overfilled grid must not.
 */
package mod.mcreator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

public class ArmorCraftingTest {
	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		// Game caches the loaded mod, so this and FiringTest share a single load.
		Game.mod();
	}

	@Test
	public void wearingTheChestplateGivesGunOre() {
		assertSame(EntityEquipmentSlot.HEAD, ((ItemArmor) mcreator_gunStoneArmor.helmet).armorType);
		assertSame(EntityEquipmentSlot.CHEST, ((ItemArmor) mcreator_gunStoneArmor.body).armorType);
		assertSame(EntityEquipmentSlot.LEGS, ((ItemArmor) mcreator_gunStoneArmor.legs).armorType);
		assertSame(EntityEquipmentSlot.FEET, ((ItemArmor) mcreator_gunStoneArmor.boots).armorType);
		World world = new World(false);
		EntityPlayer player = Game.player(world, 0.5, 64, 0.5, mcreator_ak.block, ItemStack.EMPTY);
		player.field_71071_by.armorInventory[EntityEquipmentSlot.CHEST.ordinal()] = new ItemStack(mcreator_gunStoneArmor.body);
		ItemStack ore = new ItemStack(mcreator_gunOreStone.block);
		// World(false) is the server side, where ore is expected; the loop stops as soon as the
		// ore appears, and 20000 ticks only bound the wait.
		for (int tick = 0; tick < 20000 && !player.field_71071_by.func_70431_c(ore); tick++) {
			world.updateEntities();
		}
		assertTrue(player.field_71071_by.func_70431_c(ore));

		// The same setup in a World(true), run for all 20000 ticks, must never produce ore.
		World client = new World(true);
		EntityPlayer wearer = Game.player(client, 0.5, 64, 0.5, mcreator_ak.block, ItemStack.EMPTY);
		wearer.field_71071_by.armorInventory[EntityEquipmentSlot.CHEST.ordinal()] = new ItemStack(mcreator_gunStoneArmor.body);
		for (int tick = 0; tick < 20000; tick++) {
			client.updateEntities();
		}
		assertFalse("only the server gives ore", wearer.field_71071_by.func_70431_c(ore));
	}

	@Test
	public void gunsAndArmorAreCraftedFromTheirGrids() {
		ItemStack none = ItemStack.EMPTY;
		ItemStack iron = new ItemStack(Items.field_151042_j);
		ItemStack ore = new ItemStack(mcreator_gunOreStone.block);
		ItemStack planks = new ItemStack(Blocks.field_150344_f);
		assertSame(mcreator_ak.block, CraftingManager.findMatchingResult(none, none, none, iron, ore, planks, none, none,
				planks).func_77973_b());
		assertSame(mcreator_gunStoneArmor.body, CraftingManager.findMatchingResult(ore, none, ore, ore, ore, ore, ore,
				ore, ore).func_77973_b());

		// The same cells as the ak grid above, moved three places earlier in the argument list,
		// must not match.
		assertTrue("shifted", CraftingManager.findMatchingResult(iron, ore, planks, none, none, planks, none, none,
				none).isEmpty());
		// Planks with metadata 2 in place of the default 0 must not match.
		ItemStack birch = new ItemStack(Blocks.field_150344_f, 1, 2);
		assertTrue("other planks", CraftingManager.findMatchingResult(none, none, none, iron, ore, birch, none, none,
				birch).isEmpty());
		// Filling the one empty cell of the chestplate grid must not match either.
		assertTrue("a cell too many", CraftingManager.findMatchingResult(ore, ore, ore, ore, ore, ore, ore, ore, ore)
				.isEmpty());
	}
}
