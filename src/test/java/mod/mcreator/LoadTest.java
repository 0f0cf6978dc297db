/*
 * Loads the mod once, then checks it against the Forge registries and the client's model mesher
 * and renderer registry. Each gun item, each listed ammo or other item and each armor piece must
 * be registered under the mod's id and sit in the expected creative tab. Guns and armor must also
 * have a recipe and a model. Each gun's bullet class must have an entity registration and be drawn
 * by a RenderSnowball showing the gun's ammo. The bullet must also be found again by the mod and
 * its entity id.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LoadTest {
	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		// Runs once before any test, so both tests share the one loaded mod.
		Game.mod();
	}

	@Test
	public void loadingRegistersTheItemsEntitiesRecipesModelsAndRenderers() {
		ItemModelMesher models = Minecraft.func_71410_x().func_175599_af().func_175037_a();
		// Counts an item as crafted when any shaped recipe outputs it, whatever the pattern or
		// count.
		Set<Item> crafted = new HashSet<>();
		for (ShapedRecipes recipe : ForgeRegistries.RECIPES.getValues()) {
			crafted.add(recipe.getRecipeOutput().func_77973_b());
		}
		for (Game.Gun gun : Game.guns()) {
			assertRegistered(gun.item, mcreator_guns.tab);
			assertTrue(gun + " has a recipe", crafted.contains(gun.item));
			// Only metadata 0 is checked; the mesher gives null when no model is bound there.
			assertNotNull(gun + " has a model", models.getLocation(gun.item, 0));
			assertNotNull(gun + "'s bullet is registered", registration(gun));
			// A renderer of another class fails with a ClassCastException rather than this
			// message; assertSame needs the very ammo instance.
			assertSame(gun + "'s bullet is drawn as its ammo", gun.ammo,
					((RenderSnowball) RenderingRegistry.getRenderer(gun.bullet)).item);
		}
		// These items are checked only for registration and tab, not for recipes or models.
		for (Item item : new Item[] { mcreator_akammo.block, mcreator_arsenalShipkaAmmo.block,
				mcreator_assaultRifleAmmo.block, mcreator_glockammo.block, mcreator_happyFae.block,
				mcreator_lightingBolt.block, mcreator_miniGunAmmo.block, mcreator_rocketammo.block,
				mcreator_sniperammo.block, mcreator_error.block, mcreator_gunOreStone.block }) {
			assertRegistered(item, mcreator_guns.tab);
		}
		for (Item piece : new Item[] { mcreator_gunStoneArmor.helmet, mcreator_gunStoneArmor.body,
				mcreator_gunStoneArmor.legs, mcreator_gunStoneArmor.boots }) {
			assertRegistered(piece, mcreator_armor.tab);
			assertTrue(piece + " has a recipe", crafted.contains(piece));
			assertNotNull(piece + " has a model", models.getLocation(piece, 0));
		}
	}

	@Test
	public void eachBulletIsFoundByItsModAndItsOwnId() throws ReflectiveOperationException {
		for (Game.Gun gun : Game.guns()) {
			// The lookup must lead back to the same bullet class, so two bullets sharing or
			// swapping ids would fail.
			assertSame(gun.bullet, EntityRegistry.lookupModSpawn(Game.mod(), registration(gun).modEntityId).entityClass);
		}
	}

	private static void assertRegistered(Item item, CreativeTabs tab) {
		// Checking "id:" rather than just "id" keeps a domain such as "gunsplus" from passing for
		// "guns".
		assertTrue(item + " is under the mod's id", item.getRegistryName().toString().startsWith(GunMod.MODID + ":"));
		// The registry must hand back this very instance under its name, not merely an item.
		assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
		assertEquals(item + "'s tab", tab, item.getCreativeTab());
	}

	/**
	 * Scans every registration and returns the first whose class is exactly the bullet class, or
	 * null when none is.
	 */
	private static EntityRegistration registration(Game.Gun gun) {
		for (EntityRegistration registration : EntityRegistry.getRegistrations()) {
			if (registration.entityClass == gun.bullet) {
				return registration;
			}
		}
		return null;
	}
}
