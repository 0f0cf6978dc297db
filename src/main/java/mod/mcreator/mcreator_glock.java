/*
 * Defines a single-shot gun item, the bullet entity it fires, and the hooks a mod loader calls at
 * each startup stage. Class initialisation builds the ItemgGUN into the static block field.
 * preInit registers the bullet class and that item, and load binds the item's inventory model on
 * the client and adds its crafting recipe. On use, func_77659_a checks for ammo or an exempting
 * condition, configures an EntityArrowCustom, plays a sound and spawns the bullet on one side
 * only. Each bullet then checks the cells around it on every update and removes itself once it
 * finds a block other than Blocks.field_150350_a.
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
public class mcreator_glock {

	public mcreator_glock() {
	}

	public void load(FMLInitializationEvent event) {
		// Minecraft.func_71410_x() is client-only code, so the model binding sits behind this side
		// check, while the recipe below is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("samplemod:glock", "inventory"));
		}
		// Shaped grid: empty top row; middle row field_151042_j, field_151042_j and the gun ore
		// stone item; field_151042_j in the bottom-right cell. It yields one glock.
		GameRegistry.addShapedRecipe(new ResourceLocation("samplemod:glock"), new ResourceLocation("custom"),
				new ItemStack(block, (int) (1)), new Object[] { "   ", "345", "  8", '3', Items.field_151042_j, '4',
						Items.field_151042_j, '5', mcreator_gunOreStone.block, '8', Items.field_151042_j });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Bullets are drawn by RenderSnowball with the glock ammo item, so they look like that
		// ammo. @SideOnly strips this method from a dedicated server, so it may be called on the
		// client only.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_glockammo.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		// The id 435 differs from the 5 used by the happy-face gun's bullet registration, and each
		// entity id must be unique in the mod. The arguments that follow are tracking range 64,
		// update frequency 1 and velocity updates on.
		EntityRegistry.registerModEntity(new ResourceLocation("samplemod:entitybulletglock"), EntityArrowCustom.class,
				"entitybulletglock", 435, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Built once during class initialisation, so the item exists before preInit registers it and
	 * before load binds its model and recipe.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// The 100 given to func_77656_e pairs with the 1 passed to func_77972_a on each shot
			// in func_77659_a.
			func_77656_e(100);
			field_77777_bU = 1;
			this.func_77664_n();
			func_77655_b("glock");
			setRegistryName("glock");
			func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
		// This stack, from the hand that was used, is both damaged by a shot and returned in the
		// result.
		ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
		boolean flag = false;
		// flag is true when field_75098_d on the player's field_71075_bZ is set, or when the stack
		// has Enchantments.field_185312_x at level 1 or above. A true flag skips both the ammo
		// check and the ammo cost.
		if (par3EntityPlayer.field_71075_bZ.field_75098_d
				|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0) {
			flag = true;
		}
		// Without flag, a shot needs a glock ammo stack found by func_70431_c. With none, nothing
		// happens, yet SUCCESS is still returned below.
		if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_glockammo.block))) {
			float f = 1.0F;
			EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
			// Aims along the player's func_70040_Z vector, passing f * 2.0 = 2.0 and 0.0 as the
			// last two arguments.
			entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
					par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);

			entityarrow.func_70243_d(false);

			// Fixed per shot: 10 goes to func_70239_b and 6 to func_70240_a, whatever f or the
			// stack holds.
			entityarrow.func_70239_b(10);

			entityarrow.func_70240_a(
					6);

			par1ItemStack.func_77972_a(1, par3EntityPlayer);
			// The (int) cast truncates toward zero, so the +0.5 below centres the sound on the
			// player's cell for positive coordinates. For x = -3.7 it gives -3 + 0.5 = -2.5.
			int posX = (int) par3EntityPlayer.field_70165_t;
			int posY = (int) par3EntityPlayer.field_70163_u;
			int posZ = (int) par3EntityPlayer.field_70161_v;
			// The pitch is 1 / (r * 0.4 + 1.2) + f * 0.5, with r from field_77697_d.nextFloat().
			// For r = 0.5 and f = 1 this is 1 / 1.4 + 0.5 ≈ 1.21.
			par2World.func_184148_a((EntityPlayer) null, posX + 0.5, posY + 0.5, posZ + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")),
					SoundCategory.NEUTRAL, 1.0F, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + f * 0.5f);
			// With flag set, the bullet gets CREATIVE_ONLY pickup status and costs no ammo.
			// Otherwise func_174925_a takes the ammo item from the inventory with a count argument
			// of 1.
			if (flag) {
				entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			} else {
				par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_glockammo.block).func_77973_b(), -1, 1,
						null);
			}

			// The bullet is built and the sound call made on both sides, but func_72838_d runs
			// only when field_72995_K is false, so the entity is added once.
			if (!par2World.field_72995_K) {
				par2World.func_72838_d(entityarrow);
			}
		}
	
		// SUCCESS is returned whether or not a shot was fired.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, par1ItemStack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	public static Object instance;

	public static class EntityArrowCustom extends EntityTippedArrow {

		/**
		 * The three constructors forward to EntityTippedArrow's matching ones. func_77659_a uses
		 * only the shooter form.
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
			// The parent update runs first, so the bounding box and field_70254_i read below
			// already reflect this update.
			super.func_70071_h_();
			// The 0.001 nudge moves a box corner lying just under a whole number, such as 10.9995,
			// to 11.0005 before func_76128_c, so that value picks the cell.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// remove the bullet as soon as it has hit a block, its own or a neighbouring one
			if (this.field_70254_i && !(getBlock(world, x, y, z) == Blocks.field_150350_a && getBlock(world, x, y - 1, z) == Blocks.field_150350_a
					&& getBlock(world, x, y + 1, z) == Blocks.field_150350_a && getBlock(world, x + 1, y, z) == Blocks.field_150350_a
					&& getBlock(world, x - 1, y, z) == Blocks.field_150350_a && getBlock(world, x, y, z + 1) == Blocks.field_150350_a
					&& getBlock(world, x, y, z - 1) == Blocks.field_150350_a)) {
				// Reached when field_70254_i is true and at least one of the seven cells (own plus
				// six face neighbours) is not Blocks.field_150350_a. The && chain stops at the
				// first such cell, so at most seven lookups run.
				world.func_72900_e(this);
			}
		}

		/**
		 * Wraps the coordinates in a new BlockPos and returns the block of the state found there.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
