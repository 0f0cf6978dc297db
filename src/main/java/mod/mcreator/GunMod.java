/*
 * Forge entry class for the mod: it builds one object per element class and relays Forge's two
 * start-up events to them in a fixed order. Pre-init first copies the mod instance into the
 * fourteen element classes that take one, then calls preInit on all twenty-five elements. Init
 * calls load on all twenty-five and, on the client, registerRenderers on the same fourteen. The
 * element classes keep their item in a static field, so the fields here only carry the per-element
 * calls.
 */
package mod.mcreator;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The class that Forge loads: it hands the mod instance to the elements and calls their pre-init,
 * init and, on the client, renderer hooks.
 */
@Mod(modid = GunMod.MODID, version = GunMod.VERSION)
public class GunMod {

	public static final String MODID = "drsquidsgunmod";
	public static final String VERSION = "1.0";

	@Mod.Instance(MODID)
	public static GunMod instance;

	/**
	 * These objects are created when GunMod itself is constructed, which also runs each element
	 * class's static initialiser; for the ammo classes that builds their Item, so every item
	 * exists before preInit registers it.
	 */
	mcreator_ak ak = new mcreator_ak();
	mcreator_arsenalShipka arsenalShipka = new mcreator_arsenalShipka();
	mcreator_assaultRifle assaultRifle = new mcreator_assaultRifle();
	mcreator_dimond dimond = new mcreator_dimond();
	mcreator_dirtGun dirtGun = new mcreator_dirtGun();
	mcreator_errorGun errorGun = new mcreator_errorGun();
	mcreator_glock glock = new mcreator_glock();
	mcreator_happyFaceGun happyFaceGun = new mcreator_happyFaceGun();
	mcreator_lightinggun lightinggun = new mcreator_lightinggun();
	mcreator_miniGun miniGun = new mcreator_miniGun();
	mcreator_rocketlauncer rocketlauncer = new mcreator_rocketlauncer();
	mcreator_sniper sniper = new mcreator_sniper();
	mcreator_tntgun tntgun = new mcreator_tntgun();
	mcreator_gunStoneArmor gunStoneArmor = new mcreator_gunStoneArmor();
	mcreator_gunOreStone gunOreStone = new mcreator_gunOreStone();
	mcreator_akammo akammo = new mcreator_akammo();
	mcreator_arsenalShipkaAmmo arsenalShipkaAmmo = new mcreator_arsenalShipkaAmmo();
	mcreator_assaultRifleAmmo assaultRifleAmmo = new mcreator_assaultRifleAmmo();
	mcreator_glockammo glockammo = new mcreator_glockammo();
	mcreator_happyFae happyFae = new mcreator_happyFae();
	mcreator_lightingBolt lightingBolt = new mcreator_lightingBolt();
	mcreator_miniGunAmmo miniGunAmmo = new mcreator_miniGunAmmo();
	mcreator_rocketammo rocketammo = new mcreator_rocketammo();
	mcreator_sniperammo sniperammo = new mcreator_sniperammo();
	mcreator_error error = new mcreator_error();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The instance is copied before any element's preInit runs, so those methods can already
		// reach it; only these fourteen classes receive it, because the ammo, ore and error item
		// classes declare no instance field.
		mcreator_ak.instance = instance;
		mcreator_arsenalShipka.instance = instance;
		mcreator_assaultRifle.instance = instance;
		mcreator_dimond.instance = instance;
		mcreator_dirtGun.instance = instance;
		mcreator_errorGun.instance = instance;
		mcreator_glock.instance = instance;
		mcreator_happyFaceGun.instance = instance;
		mcreator_lightinggun.instance = instance;
		mcreator_miniGun.instance = instance;
		mcreator_rocketlauncer.instance = instance;
		mcreator_sniper.instance = instance;
		mcreator_tntgun.instance = instance;
		mcreator_gunStoneArmor.instance = instance;
		// Each preInit registers its element with Forge; this has to happen before load, where the
		// ammo classes attach models to the items registered here.
		ak.preInit(event);
		arsenalShipka.preInit(event);
		assaultRifle.preInit(event);
		dimond.preInit(event);
		dirtGun.preInit(event);
		errorGun.preInit(event);
		glock.preInit(event);
		happyFaceGun.preInit(event);
		lightinggun.preInit(event);
		miniGun.preInit(event);
		rocketlauncer.preInit(event);
		sniper.preInit(event);
		tntgun.preInit(event);
		gunStoneArmor.preInit(event);
		gunOreStone.preInit(event);
		akammo.preInit(event);
		arsenalShipkaAmmo.preInit(event);
		assaultRifleAmmo.preInit(event);
		glockammo.preInit(event);
		happyFae.preInit(event);
		lightingBolt.preInit(event);
		miniGunAmmo.preInit(event);
		rocketammo.preInit(event);
		sniperammo.preInit(event);
		error.preInit(event);
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {
		ak.load(event);
		arsenalShipka.load(event);
		assaultRifle.load(event);
		dimond.load(event);
		dirtGun.load(event);
		errorGun.load(event);
		glock.load(event);
		happyFaceGun.load(event);
		lightinggun.load(event);
		miniGun.load(event);
		rocketlauncer.load(event);
		sniper.load(event);
		tntgun.load(event);
		gunStoneArmor.load(event);
		gunOreStone.load(event);
		akammo.load(event);
		arsenalShipkaAmmo.load(event);
		assaultRifleAmmo.load(event);
		glockammo.load(event);
		happyFae.load(event);
		lightingBolt.load(event);
		miniGunAmmo.load(event);
		rocketammo.load(event);
		sniperammo.load(event);
		error.load(event);
		// Renderers are registered only on the client and only for the fourteen gun and armor
		// elements; the other eleven bind their own inventory models inside load.
		if (event.getSide() == Side.CLIENT) {
			ak.registerRenderers();
			arsenalShipka.registerRenderers();
			assaultRifle.registerRenderers();
			dimond.registerRenderers();
			dirtGun.registerRenderers();
			errorGun.registerRenderers();
			glock.registerRenderers();
			happyFaceGun.registerRenderers();
			lightinggun.registerRenderers();
			miniGun.registerRenderers();
			rocketlauncer.registerRenderers();
			sniper.registerRenderers();
			tntgun.registerRenderers();
			gunStoneArmor.registerRenderers();
		}
	}
}
