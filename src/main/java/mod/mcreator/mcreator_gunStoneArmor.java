/*
 * Defines four armour pieces that share one material, their crafting recipes, and mod loader
 * hooks. A static initialiser creates the material, builds the helmet, body, legs and boots as
 * anonymous ItemArmor subclasses, and registers all four, so they exist as soon as the class is
 * initialised. load then binds each piece to its inventory model on the client, adds one shaped
 * recipe per piece made only of gun ore stone, and puts every piece in mcreator_armor.tab. Of the
 * four onArmorTick overrides, only the body's changes anything: it occasionally adds a gun ore
 * stone to the wearer's inventory.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@SuppressWarnings("cast")
public class mcreator_gunStoneArmor {

	public mcreator_gunStoneArmor() {
	}

	public void load(FMLInitializationEvent event) {
		// Client-only model binding. Each piece maps metadata 0 to its own
		// samplemod:gunstonearmor… inventory location, and Minecraft.func_71410_x() must not run
		// on a server.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(helmet, 0,
					new ModelResourceLocation("samplemod:gunstonearmorhelmet", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(body, 0,
					new ModelResourceLocation("samplemod:gunstonearmorbody", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(legs, 0,
					new ModelResourceLocation("samplemod:gunstonearmorlegs", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(boots, 0,
					new ModelResourceLocation("samplemod:gunstonearmorboots", "inventory"));
		}
		// Helmet: the full top row plus both side cells of the middle row, five gun ore stones in
		// all.
		GameRegistry.addShapedRecipe(new ResourceLocation("samplemod:gunstonearmorhelmet"),
				new ResourceLocation("custom"), new ItemStack(helmet, (int) (1)),
				new Object[] { "012", "3 5", "   ", '0', mcreator_gunOreStone.block, '1', mcreator_gunOreStone.block,
						'2', mcreator_gunOreStone.block, '3', mcreator_gunOreStone.block, '5',
						mcreator_gunOreStone.block });
		// Body: both top corners plus the full middle and bottom rows, eight gun ore stones.
		GameRegistry.addShapedRecipe(new ResourceLocation("samplemod:gunstonearmorbody"),
				new ResourceLocation("custom"), new ItemStack(body, (int) (1)),
				new Object[] { "0 2", "345", "678", '0', mcreator_gunOreStone.block, '2', mcreator_gunOreStone.block,
						'3', mcreator_gunOreStone.block, '4', mcreator_gunOreStone.block, '5',
						mcreator_gunOreStone.block, '6', mcreator_gunOreStone.block, '7', mcreator_gunOreStone.block,
						'8', mcreator_gunOreStone.block });
		// Legs: the full top row plus both side columns below it, seven gun ore stones.
		GameRegistry.addShapedRecipe(new ResourceLocation("samplemod:gunstonearmorlegs"),
				new ResourceLocation("custom"), new ItemStack(legs, (int) (1)),
				new Object[] { "012", "3 5", "6 8", '0', mcreator_gunOreStone.block, '1', mcreator_gunOreStone.block,
						'2', mcreator_gunOreStone.block, '3', mcreator_gunOreStone.block, '5',
						mcreator_gunOreStone.block, '6', mcreator_gunOreStone.block, '8', mcreator_gunOreStone.block });
		// Boots: the side cells of the middle and bottom rows, four gun ore stones. The empty top
		// row keeps this shape apart from the legs.
		GameRegistry.addShapedRecipe(new ResourceLocation("samplemod:gunstonearmorboots"),
				new ResourceLocation("custom"), new ItemStack(boots, (int) (1)),
				new Object[] { "   ", "3 5", "6 8", '3', mcreator_gunOreStone.block, '5', mcreator_gunOreStone.block,
						'6', mcreator_gunOreStone.block, '8', mcreator_gunOreStone.block });
		// The tab is assigned here in load, after the static initialiser has already built and
		// registered the items.
		helmet.func_77637_a(mcreator_armor.tab);
		body.func_77637_a(mcreator_armor.tab);
		legs.func_77637_a(mcreator_armor.tab);
		boots.func_77637_a(mcreator_armor.tab);
	}

	public void registerRenderers() {

	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void preInit(FMLPreInitializationEvent event) {

	}

	/**
	 * These four fields are assigned once in the static initialiser below, before any method of
	 * this class can run.
	 */
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;

	static {
		// All four pieces share this material, so changing 25, the array {2, 6, 2, 2}, 9 or 1
		// changes every piece at once.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("GUNSTONEARMOR", "gun ore armor",
				25, new int[] { 2, 6, 2, 2, }, 9, null, (float) 1);
		// Every piece passes this same 0 as its second ItemArmor argument.
		int damagea = 0;
		helmet = new ItemArmor(enuma, damagea, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("gunstonearmorhelmet");
		// Each piece gets func_77625_d(1) right after construction, before its registry name is
		// set.
		helmet.func_77625_d(1);
		body = new ItemArmor(enuma, damagea, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// rare chance each tick, on the server, to hand the wearer a gun ore
				if (!world.field_72995_K && Math.random()*100 <= 0.1) {
					// Math.random() * 100 <= 0.1 holds only for draws up to 0.001, so on average
					// about one call in a thousand hands a fresh one-item gun ore stone stack to
					// func_70441_a.
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_70441_a(new ItemStack(mcreator_gunOreStone.block, (int) (1)));
					}
				}
			}
		}.func_77655_b("gunstonearmorbody");
		body.func_77625_d(1);
		legs = new ItemArmor(enuma, damagea, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("gunstonearmorlegs");
		legs.func_77625_d(1);
		boots = new ItemArmor(enuma, damagea, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("gunstonearmorboots");
		boots.func_77625_d(1);
		// Each registry name is set just before its register call, because ForgeRegistries
		// registration identifies an entry by that name.
		helmet.setRegistryName("gunstonearmorhelmet");
		ForgeRegistries.ITEMS.register(helmet);
		body.setRegistryName("gunstonearmorbody");
		ForgeRegistries.ITEMS.register(body);
		legs.setRegistryName("gunstonearmorlegs");
		ForgeRegistries.ITEMS.register(legs);
		boots.setRegistryName("gunstonearmorboots");
		ForgeRegistries.ITEMS.register(boots);
	}
	public static Object instance;

}
