/*
 * Test support shared by both test classes. It loads GunMod once through Loader on the client
 * side, places a player with a gun and its ammo in a world, fires a gun the way a right-click
 * does, and lists every gun with the values its bullets are expected to carry. FiringTest walks
 * that list and compares each field with the spawned bullet.
 */
package mod.mcreator;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** The mod, loaded once on the client side through the launcher, and a player in a stand-in world. */
final class Game {
	private static GunMod mod;

	/**
	 * Synchronized so that two callers cannot both see null and load the mod twice.
	 */
	static synchronized GunMod mod() throws ReflectiveOperationException {
		if (mod == null) {
			mod = (GunMod) Loader.load(GunMod.class, Side.CLIENT);
		}
		return mod;
	}

	/** A player in the world at the position, facing +z, with the gun selected and the ammo beside it. */
	static EntityPlayer player(World world, double x, double y, double z, Item gun, ItemStack ammo) {
		// The gun goes in slot 0 and the ammo stack, stored as given, in slot 1, where the tests
		// read the remaining count; in a fresh world the player becomes entity 0.
		EntityPlayer player = new EntityPlayer(world);
		player.setPosition(x, y, z);
		player.field_71071_by.mainInventory[0] = new ItemStack(gun);
		player.field_71071_by.mainInventory[1] = ammo;
		world.func_72838_d(player);
		return player;
	}

	/** A right-click with the gun; the minigun then fires on the next tick and is released. */
	static ActionResult<ItemStack> fire(World world, EntityPlayer player, Gun gun) {
		ActionResult<ItemStack> result = gun.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// The minigun fires on ticks rather than on the click, so one tick is run and the hand
		// released, which leaves exactly one bullet and one used round, as FiringTest expects.
		if (gun.item == mcreator_miniGun.block) {
			world.updateEntities();
			player.stopActiveHand();
		}
		return result;
	}

	/** A gun as its code sets it up: its ammo, its bullet, and the bullet's values. */
	static final class Gun {
		final Item item;
		final Item ammo;
		final Class<? extends EntityArrow> bullet;
		/**
		 * The motionZ a new bullet should have, since the player faces +z.
		 */
		final double speed;
		final double damage;
		final int knockback;
		final boolean critical;
		/**
		 * In seconds; FiringTest multiplies by 20 to compare with the bullet's fire ticks.
		 */
		final int fireSeconds;
		/**
		 * Sound name without the "minecraft:" prefix, which FiringTest adds.
		 */
		final String sound;

		Gun(Item item, Item ammo, Class<? extends EntityArrow> bullet, double speed, double damage, int knockback,
				boolean critical, int fireSeconds, String sound) {
			this.item = item;
			this.ammo = ammo;
			this.bullet = bullet;
			this.speed = speed;
			this.damage = damage;
			this.knockback = knockback;
			this.critical = critical;
			this.fireSeconds = fireSeconds;
			this.sound = sound;
		}

		@Override
		public String toString() {
			// Names the failing gun in assertion messages.
			return item.toString();
		}
	}

	/**
	 * Thirteen guns, each with its ammo item (some of them vanilla items or blocks), bullet class
	 * and expected values; every call builds a new list.
	 */
	static List<Gun> guns() {
		return Arrays.asList(
				new Gun(mcreator_ak.block, mcreator_akammo.block, mcreator_ak.EntityArrowCustom.class, 10, 20, 5,
						false, 100, "entity.firework.blast"),
				new Gun(mcreator_arsenalShipka.block, mcreator_arsenalShipkaAmmo.block,
						mcreator_arsenalShipka.EntityArrowCustom.class, 4, 20, 5, false, 0, "entity.arrow.hit"),
				new Gun(mcreator_assaultRifle.block, mcreator_assaultRifleAmmo.block,
						mcreator_assaultRifle.EntityArrowCustom.class, 2.2, 13, 9, true, 0, "block.anvil.break"),
				new Gun(mcreator_dimond.block, Items.field_151045_i, mcreator_dimond.EntityArrowCustom.class, 4, 15, 7,
						false, 0, "block.glass.hit"),
				new Gun(mcreator_dirtGun.block, Blocks.field_150346_d.getItem(), mcreator_dirtGun.EntityArrowCustom.class,
						2, 5, 6, false, 0, "block.cloth.break"),
				new Gun(mcreator_errorGun.block, mcreator_error.block, mcreator_errorGun.EntityArrowCustom.class, 4, 100,
						2, false, 100, "entity.endermen.hurt"),
				new Gun(mcreator_glock.block, mcreator_glockammo.block, mcreator_glock.EntityArrowCustom.class, 2, 10, 6,
						false, 0, "entity.firework.blast"),
				new Gun(mcreator_happyFaceGun.block, mcreator_happyFae.block,
						mcreator_happyFaceGun.EntityArrowCustom.class, 4, 20, 8, false, 0, "entity.chicken.egg"),
				new Gun(mcreator_lightinggun.block, mcreator_lightingBolt.block,
						mcreator_lightinggun.EntityArrowCustom.class, 2, 10, 2, false, 100, "entity.arrow.shoot"),
				new Gun(mcreator_miniGun.block, mcreator_miniGunAmmo.block, mcreator_miniGun.EntityArrowCustom.class, 6,
						10, 5, false, 0, "entity.arrow.shoot"),
				new Gun(mcreator_rocketlauncer.block, mcreator_rocketammo.block,
						mcreator_rocketlauncer.EntityArrowCustom.class, 2, 100, 6, true, 0, "item.bottle.fill"),
				new Gun(mcreator_sniper.block, mcreator_sniperammo.block, mcreator_sniper.EntityArrowCustom.class, 2, 50,
						6, false, 0, "block.anvil.place"),
				new Gun(mcreator_tntgun.block, Blocks.field_150335_W.getItem(), mcreator_tntgun.EntityArrowCustom.class, 4,
						5, 5, true, 0, "entity.tnt.primed"));
	}
}
