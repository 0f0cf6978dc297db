/*
 * Fires every gun in Game's table in fresh worlds and checks the spawned bullet's class, start
 * height, speed, damage, knockback, critical flag, fire time, owner, pickup rule and sound, as
 * well as ammo use and gun wear. Other cases cover firing without ammo, creative mode and the
 * enchantment, what the special bullets leave when they stop in front of the stone wall that
 * shootAtWall builds, and the minigun's fire-while-held cycle. Players face +z, so a bullet's
 * whole speed shows in motionZ.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class FiringTest {
	/**
	 * JUnit 4 makes a new test object for each test method, so every test that uses this field
	 * starts from an empty world.
	 */
	private final World world = new World(false);

	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		Game.mod();
	}

	@Test
	public void eachGunFiresItsBulletWithItsAmmo() {
		for (Game.Gun gun : Game.guns()) {
			World world = new World(false);
			// A stone row at x -2, y 65 runs beside the flight path at x -2.7 and height 65.52, so
			// the tick at the end checks that a wall at the side does not stop the bullet.
			for (int z = 0; z <= 25; z++) {
				world.func_180501_a(new BlockPos(-2, 65, z), Blocks.field_150348_b.func_176223_P(), 3);
			}
			EntityPlayer player = Game.player(world, -2.7, 64, 3.2, gun.item, new ItemStack(gun.ammo, 5));
			Game.fire(world, player, gun);

			// The player plus one bullet, so the bullet is at index 1.
			assertEquals(gun + " fired one bullet", 2, world.loadedEntityList.size());
			EntityArrow bullet = (EntityArrow) world.loadedEntityList.get(1);
			assertSame(gun.bullet, bullet.getClass());
			// Eye height 1.62 above feet at 64, less 0.1, gives 65.52.
			assertEquals(gun + " from the eyes", 64 + 1.62 - 0.1, bullet.field_70163_u, 1e-6);
			assertEquals(gun + "'s speed along the look", gun.speed, bullet.motionZ, 1e-5);
			assertEquals(0, bullet.motionX, 1e-9);
			assertEquals(gun + "'s damage", gun.damage, bullet.getDamage(), 0);
			assertEquals(gun + "'s knockback", gun.knockback, bullet.getKnockbackStrength());
			assertEquals(gun + " critical", gun.critical, bullet.getIsCritical());
			// Fire is held in ticks: the ak's 100 seconds give 2000.
			assertEquals(gun + " on fire", gun.fireSeconds * 20, bullet.fire);
			assertSame(player, bullet.field_70250_c);
			assertEquals(EntityArrow.PickupStatus.ALLOWED, bullet.field_70251_a);
			// Five rounds become four, and the gun's metadata rises from 0 to 1.
			assertEquals(gun + " used one round", 4, player.field_71071_by.mainInventory[1].getCount());
			assertEquals(gun + " lost a point", 1, player.field_71071_by.mainInventory[0].getMetadata());
			World.PlayedSound sound = world.playedSounds.get(0);
			assertEquals("minecraft:" + gun.sound, sound.sound.getSoundName().toString());
			// The expected -1.5 for x -2.7 is what truncating toward zero (-2) then adding 0.5
			// gives, where flooring would give -2.5; for 3.2 and 64 both give 3.5 and 64.5.
			assertEquals(-1.5, sound.x, 0);
			assertEquals(64.5, sound.y, 0);
			assertEquals(3.5, sound.z, 0);
			world.updateEntities();
			assertFalse(gun + " flies on beside a wall", bullet.isDead);
		}
	}

	@Test
	public void withoutAmmoNothingIsFiredOrUsed() {
		for (Game.Gun gun : Game.guns()) {
			World world = new World(false);
			// Slot 1 holds stone, not the gun's ammo.
			EntityPlayer player = Game.player(world, 0.5, 64, 0.5, gun.item, new ItemStack(Blocks.field_150348_b));
			EnumActionResult result = Game.fire(world, player, gun).getType();

			// The minigun's result is not checked; every other gun must still answer SUCCESS.
			if (gun.item != mcreator_miniGun.block) {
				assertEquals(gun + " answers", EnumActionResult.SUCCESS, result);
			}
			assertEquals(gun + " fired nothing", 1, world.loadedEntityList.size());
			assertTrue(world.playedSounds.isEmpty());
			assertEquals(0, player.field_71071_by.mainInventory[0].getMetadata());
			assertEquals(1, player.field_71071_by.mainInventory[1].getCount());
		}
	}

	@Test
	public void creativeModeAndInfinityNeedNoAmmo() {
		EntityPlayer creative = Game.player(world, 0.5, 64, 0.5, mcreator_ak.block, new ItemStack(mcreator_akammo.block, 3));
		// The test treats the field_75098_d flag as creative mode: no round used, no wear, and
		// creative-only pickup.
		creative.field_71075_bZ.field_75098_d = true;
		mcreator_ak.block.func_77659_a(world, creative, EnumHand.MAIN_HAND);
		assertEquals(3, creative.field_71071_by.mainInventory[1].getCount());
		assertEquals(0, creative.field_71071_by.mainInventory[0].getMetadata());
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, ((EntityArrow) world.loadedEntityList.get(1)).field_70251_a);

		EntityPlayer infinity = Game.player(world, 0.5, 64, 0.5, mcreator_sniper.block,
				new ItemStack(mcreator_sniperammo.block, 3));
		// With the enchantment, the sniper's ammo stays at 3 but the gun still wears to metadata
		// 1; its bullet is entity 3, after the first player, the ak bullet and this player.
		infinity.field_71071_by.mainInventory[0].addEnchantment(Enchantments.field_185312_x, 1);
		mcreator_sniper.block.func_77659_a(world, infinity, EnumHand.MAIN_HAND);
		assertEquals(3, infinity.field_71071_by.mainInventory[1].getCount());
		assertEquals(1, infinity.field_71071_by.mainInventory[0].getMetadata());
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, ((EntityArrow) world.loadedEntityList.get(3)).field_70251_a);
	}

	@Test
	public void aBulletFliesUntilItIsNextToABlock() {
		// An ordinary bullet leaves air in the cell before the wall, causes no explosion and
		// leaves no entity once shootAtWall has removed the player.
		BlockPos cell = shootAtWall(mcreator_ak.block, mcreator_akammo.block);
		assertEquals(Blocks.field_150350_a, blockAt(cell));
		assertTrue(world.explosions.isEmpty());
		assertTrue(world.loadedEntityList.isEmpty());
	}

	@Test
	public void theDirtGunsBulletLeavesDirt() {
		// Dirt is both the ammo and the block expected in the cell.
		assertEquals(Blocks.field_150346_d, blockAt(shootAtWall(mcreator_dirtGun.block, Blocks.field_150346_d.getItem())));
	}

	@Test
	public void theLightningGunsBulletStrikesLightning() {
		BlockPos cell = shootAtWall(mcreator_lightinggun.block, mcreator_lightingBolt.block);
		// With the bullet and the player gone, the bolt is the only entity, and its truncated
		// coordinates must name the cell.
		EntityLightningBolt bolt = (EntityLightningBolt) world.loadedEntityList.get(0);
		assertEquals(cell, new BlockPos((int) bolt.field_70165_t, (int) bolt.field_70163_u, (int) bolt.field_70161_v));
		assertFalse(bolt.effectOnly);
	}

	@Test
	public void theRocketAndTntBulletsExplode() {
		for (Item[] gun : new Item[][] { { mcreator_rocketlauncer.block, mcreator_rocketammo.block },
				{ mcreator_tntgun.block, Blocks.field_150335_W.getItem() } }) {
			// Both guns share this test's world, so the list of explosions is cleared before each
			// shot.
			world.explosions.clear();
			BlockPos cell = shootAtWall(gun[0], gun[1]);
			assertEquals(1, world.explosions.size());
			Explosion explosion = world.explosions.get(0);
			assertEquals(cell, new BlockPos((int) explosion.x, (int) explosion.y, (int) explosion.z));
			assertEquals(4, explosion.size, 0);
			assertTrue(explosion.damagesTerrain);
			assertNull(explosion.exploder);
		}

		World client = new World(true);
		// In a client world both explosive bullets, started half a block before a stone block and
		// ticked once, must die without recording any explosion.
		client.func_180501_a(new BlockPos(0, 65, 6), Blocks.field_150348_b.func_176223_P(), 3);
		for (EntityArrow bullet : new EntityArrow[] { new mcreator_rocketlauncer.EntityArrowCustom(client, 0.5, 65, 5.5),
				new mcreator_tntgun.EntityArrowCustom(client, 0.5, 65, 5.5) }) {
			bullet.func_70186_c(0, 0, 1, 1, 0);
			client.func_72838_d(bullet);
			client.updateEntities();
			assertTrue(bullet.isDead);
		}
		assertTrue("only the server explodes", client.explosions.isEmpty());
	}

	@Test
	public void theMinigunFiresEachTickWhileHeldAndStopsOnRelease() {
		EntityPlayer other = Game.player(world, 0.5, 64, 0.5, mcreator_miniGun.block,
				new ItemStack(mcreator_miniGunAmmo.block, 5));
		EntityPlayer player = Game.player(world, 0.5, 64, 0.5, mcreator_miniGun.block,
				new ItemStack(mcreator_miniGunAmmo.block, 2));
		mcreator_miniGun.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// The right-click only starts holding the gun; bullets come on later ticks.
		assertEquals(0, bullets());
		world.updateEntities();
		world.updateEntities();
		world.updateEntities();
		// Three ticks with two rounds give two bullets, because the third tick finds no ammo.
		assertEquals("one a tick while ammo lasts", 2, bullets());

		// After a refill to five, a tick with slot 1 selected fires nothing; selecting the gun
		// again resumes fire without a new right-click.
		player.field_71071_by.mainInventory[1] = new ItemStack(mcreator_miniGunAmmo.block, 5);
		player.field_71071_by.currentItem = 1;
		world.updateEntities();
		assertEquals("none while not selected", 2, bullets());
		player.field_71071_by.currentItem = 0;
		world.updateEntities();
		assertEquals(3, bullets());

		player.stopActiveHand();
		world.updateEntities();
		assertEquals("none after the release", 3, bullets());
		// Of the refill of five, the one bullet after reselection used one round.
		assertEquals(4, player.field_71071_by.mainInventory[1].getCount());
		// The other player also holds a minigun with ammo but never right-clicked, so holding it
		// alone must not fire.
		assertEquals("the other player's gun never fired", 5, other.field_71071_by.mainInventory[1].getCount());
	}

	private int bullets() {
		int bullets = 0;
		for (Entity entity : world.loadedEntityList) {
			// Counts only minigun bullets, leaving out players and any other entity.
			bullets += entity instanceof mcreator_miniGun.EntityArrowCustom ? 1 : 0;
		}
		return bullets;
	}

	/** Fires at a stone wall at z 6, ticks until the bullet is gone, and gives the block it was in. */
	private BlockPos shootAtWall(Item gun, Item ammo) {
		// The wall at z 6 spans x -3 to 3 and y 60 to 70 and is rebuilt on every call, because an
		// earlier explosion in the same world may have broken it.
		for (int x = -3; x <= 3; x++) {
			for (int y = 60; y <= 70; y++) {
				world.func_180501_a(new BlockPos(x, y, 6), Blocks.field_150348_b.func_176223_P(), 3);
			}
		}
		EntityPlayer player = Game.player(world, 0.5, 64, 0.5, gun, new ItemStack(ammo, 5));
		gun.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// The bullet is the last entity the right-click added.
		EntityArrow bullet = (EntityArrow) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
		for (int tick = 0; tick < 20 && !bullet.isDead; tick++) {
			world.updateEntities();
		}
		assertTrue(bullet.isDead);
		assertFalse(world.loadedEntityList.contains(bullet));
		// Removing the player leaves only what the bullet produced for the later checks.
		world.func_72900_e(player);
		AxisAlignedBB box = bullet.func_174813_aQ();
		// Adding 0.001 before flooring keeps a min corner such as 4.9999999 from landing in cell
		// 4; z 5 is the cell just in front of the wall.
		int z = MathHelper.func_76128_c(box.field_72339_c + 0.001);
		assertEquals("next to the wall", 5, z);
		return new BlockPos(MathHelper.func_76128_c(box.field_72340_a + 0.001),
				MathHelper.func_76128_c(box.field_72338_b + 0.001), z);
	}

	private Block blockAt(BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c();
	}
}
