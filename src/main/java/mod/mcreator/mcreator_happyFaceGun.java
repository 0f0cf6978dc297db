/*
 * Defines a gun item that fires bullets using a separate ammo item, its bullet entity, and the
 * hooks a mod loader calls at each startup stage. The static block field holds one ItemgGUN built
 * at class initialisation. preInit registers the bullet class and the item, and load binds the
 * client model and adds the recipe. On use, func_77659_a decides whether ammo is needed,
 * configures and aims an EntityArrowCustom, plays an egg sound and spawns the bullet on one side.
 * Bullets remove themselves during their own update when flagged next to a block other than
 * Blocks.field_150350_a.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("cast")
public class mcreator_happyFaceGun {

	public mcreator_happyFaceGun() {
	}

	public void load(FMLInitializationEvent event) {

		// Minecraft.func_71410_x() is client-only code, so only the model binding is guarded; the
		// recipe is added on every side.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("samplemod:happyfacegun", "inventory"));
		}
		// The grid matches the glock's, except that the centre cell is field_151043_k instead of
		// field_151042_j. It yields one happy-face gun.
		GameRegistry.addShapedRecipe(new ResourceLocation("samplemod:happyfacegun"),
				new ResourceLocation("custom"), new ItemStack(block, (int) (1)),
				new Object[] { "   ", "345", "  8", '3', Items.field_151042_j, '4', Items.field_151043_k, '5',
						mcreator_gunOreStone.block, '8', Items.field_151042_j });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Bullets render through RenderSnowball as the mcreator_happyFae item. @SideOnly strips
		// this method from a dedicated server, so call it on the client only.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_happyFae.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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

		// Entity id 5, tracking range 64, update every tick, with velocity updates. The id must
		// differ from other entity ids in this mod.
		EntityRegistry.registerModEntity(new ResourceLocation("samplemod:entitybullethappyfacegun"),
				EntityArrowCustom.class, "entitybullethappyfacegun", 5, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created once when the class initialises, so preInit and load both see the same instance.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// The 100 given to func_77656_e pairs with the 1 passed to func_77972_a for every shot
			// fired.
			func_77656_e(100);
			field_77777_bU = 1;
			this.func_77664_n();
			func_77655_b("happyfacegun");
			setRegistryName("happyfacegun");
			func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
		// The held stack is the one damaged per shot and the one returned in the ActionResult.
		ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
		boolean flag = false;
		// flag is true when the player's field_71075_bZ.field_75098_d is set, or when
		// Enchantments.field_185312_x is on the stack at level 1 or more. In that case no ammo is
		// required or taken.
		if (par3EntityPlayer.field_71075_bZ.field_75098_d
				|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0) {
			flag = true;
		}
		// Otherwise a shot requires func_70431_c to find a mcreator_happyFae stack; if none is
		// found, the method falls through to SUCCESS without firing.
		if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_happyFae.block))) {
			float f = 2.0F;
			EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
			// Passes f * 2.0 = 4.0 and 0.0 as the last two arguments, aimed along the func_70040_Z
			// vector.
			entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
					par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);

			entityarrow.func_70243_d(false);

			// Per-shot constants: 20 goes to func_70239_b and 8 to func_70240_a, both higher than
			// the glock's 10 and 6.
			entityarrow.func_70239_b(20);

			entityarrow.func_70240_a(
					8);

			par1ItemStack.func_77972_a(1, par3EntityPlayer);
			// Truncation by (int) goes toward zero, so for a negative coordinate such as -3.7 the
			// sound lands at -3 + 0.5 = -2.5 rather than inside the player's cell.
			int posX = (int) par3EntityPlayer.field_70165_t;
			int posY = (int) par3EntityPlayer.field_70163_u;
			int posZ = (int) par3EntityPlayer.field_70161_v;
			// The pitch is 1 / (r * 0.4 + 1.2) + f * 0.5. With f = 2 and r = 0.5 this gives 1 /
			// 1.4 + 1.0 ≈ 1.71, higher than the glock's because f is larger.
			par2World.func_184148_a((EntityPlayer) null, posX + 0.5, posY + 0.5, posZ + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.chicken.egg")),
					SoundCategory.NEUTRAL, 1.0F, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + f * 0.5f);
			// The flagged path marks the bullet CREATIVE_ONLY. The normal path removes one
			// mcreator_happyFae through func_174925_a, with a count argument of 1.
			if (flag) {
				entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			} else {
				par3EntityPlayer.field_71071_by
						.func_174925_a(new ItemStack(mcreator_happyFae.block).func_77973_b(), -1, 1, null);
			}

			// Construction and the sound call happen on both sides, but func_72838_d runs only
			// when field_72995_K is false, so only one copy of the bullet is added.
			if (!par2World.field_72995_K) {
				par2World.func_72838_d(entityarrow);
			}
		}
	
		// SUCCESS is returned even when the ammo check failed and nothing was fired.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, par1ItemStack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Given to registerModEntity in preInit as the mod object.
	 */
	public static Object instance;

	public static class EntityArrowCustom extends EntityTippedArrow {

		/**
		 * Each constructor forwards to EntityTippedArrow's matching one; func_77659_a uses only
		 * the shooter constructor.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			// The parent update runs first, so the position and field_70254_i checked below are
			// already current for this update.
			super.func_70071_h_();
			// Adding 0.001 before func_76128_c lifts a corner such as 4.9995 to 5.0005, so it
			// falls in cell 5.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// remove the bullet as soon as it has hit a block, its own or a neighbouring one
			if (this.field_70254_i && !(getBlock(world, x, y, z) == Blocks.field_150350_a && getBlock(world, x, y - 1, z) == Blocks.field_150350_a
					&& getBlock(world, x, y + 1, z) == Blocks.field_150350_a && getBlock(world, x + 1, y, z) == Blocks.field_150350_a
					&& getBlock(world, x - 1, y, z) == Blocks.field_150350_a && getBlock(world, x, y, z + 1) == Blocks.field_150350_a
					&& getBlock(world, x, y, z - 1) == Blocks.field_150350_a)) {
				// Removal requires field_70254_i and at least one of the seven cells holding
				// something other than Blocks.field_150350_a. If all seven match it, the bullet
				// stays even with the flag set.
				world.func_72900_e(this);
			}
		}

		/**
		 * Builds a fresh BlockPos for each lookup and returns the block of the state there.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
