/*
 * Defines a gun item that fires a projectile which calls down lightning where it lands, plus the
 * hooks that register both with the game. preInit registers the projectile entity and the item
 * held in the static block field. load then binds the item's inventory model on the client and
 * adds its crafting recipe, and registerRenderers draws the projectile with the
 * mcreator_lightingBolt item's look. A right click fires one shot, paid for by one
 * mcreator_lightingBolt item unless flag holds. The projectile's per-tick update checks the blocks
 * around it.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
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

public class mcreator_lightinggun
{
	public void load(FMLInitializationEvent event)
	{
		// Model binding uses the client renderer, so it is skipped on the server; the recipe below
		// is added on both sides.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block,
					0, new ModelResourceLocation("examplegunmod:" + "lightinggun", "inventory"));
		// The keys map to grid cells: '1' is the top middle, '3', '4' and '5' fill the middle row,
		// and '6' and '7' take the two left cells of the bottom row; the output is one gun.
		GameRegistry.addShapedRecipe(new ResourceLocation("examplegunmod:" + "lightinggun"), new ResourceLocation("custom"),
				new ItemStack(block, (int) (1)), " 1 ", "345", "67 ", '1', Blocks.field_150426_aN,
				'3', Blocks.field_150426_aN, '4', mcreator_gunOreStone.block, '5', Items.field_151042_j, '6', Blocks.field_150426_aN, '7', Items.field_151042_j);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		// Projectiles are drawn as a flat sprite taken from the mcreator_lightingBolt item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_lightingBolt.block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public int addFuel(ItemStack fuel)
	{
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event)
	{
	}

	/**
	 * Passed as the mod argument of the entity registration in preInit.
	 */
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event)
	{
		// Network id 6, tracked within 64 blocks and updated every tick with velocity sent; the
		// minigun bullet uses id 7, so the ids stay distinct.
		EntityRegistry.registerModEntity(new ResourceLocation("examplegunmod:entitybulletlightinggun"),
				EntityArrowCustom.class, "entitybulletlightinggun", 6, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created once when the class loads and shared by preInit, load, the renderer and the recipe,
	 * so all of them refer to the same item instance.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item
	{
		public ItemgGUN()
		{
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("lightinggun");
			setRegistryName("lightinggun");
			func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack)
		{
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
		{
			ItemStack stack = playerIn.func_184586_b(handIn);
			// When flag is true, a shot needs no ammo and consumes none; it holds if the player's
			// field_75098_d capability is set or the stack has a positive level of
			// Enchantments.field_185312_x.
			boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;

			// Without flag, a shot happens only if the inventory holds a mcreator_lightingBolt;
			// otherwise nothing is fired, yet SUCCESS is still returned.
			if (flag
					|| playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_lightingBolt.block)))
			{

				float f = 1.0F;

				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				// Aims along the player's look vector with speed f * 2.0F, here 1.0 * 2.0 = 2.0,
				// and zero spread.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a,
						playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(10);
				entityarrow.func_70240_a(2);
				entityarrow.func_70015_d(100);

				// Each shot costs one point of item damage, whether or not ammo is taken.
				stack.func_77972_a(1, playerIn);

				// The casts truncate toward zero, so the sound plays at the truncated coordinate
				// plus 0.5; for x = -3.7 that is -3 + 0.5 = -2.5.
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.5 with r in [0, 1), so it falls between about
				// 1.125 and 1.333; the null player lets everyone nearby hear it, the shooter
				// included.
				worldIn.func_184148_a((EntityPlayer) null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag)
				{
					// Free shots mark the projectile as pickable only in creative, since no ammo
					// was spent on it.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else
				{
					// Takes one mcreator_lightingBolt item out of the inventory; the -1 and null
					// arguments put no limit on which one.
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_lightingBolt.block).func_77973_b(), -1, 1,
							null);
				}

				// Only the server spawns the projectile, and clients see it through the entity
				// tracking registered in preInit.
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(entityarrow);
				}

			}

			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack)
		{
			return EnumAction.BOW;
		}
	}

	/**
	 * Projectile shot by the gun; the constructors pass straight to the parent's, and the
	 * world-only form is the one the game uses to recreate a registered entity.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow
	{
		public EntityArrowCustom(World worldIn)
		{
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z)
		{
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter)
		{
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_()
		{
			super.func_70071_h_();

			// Floors the bounding box's minimum corner after a 0.001 nudge, so an edge sitting
			// just under a whole number, such as 4.9995, lands in cell 5 rather than 4.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 1.0E-3D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 1.0E-3D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 1.0E-3D);
			World world = this.field_70170_p;
			// strike lightning and vanish as soon as the bullet has hit a non-air block
			if (this.field_70254_i && ((getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a)))
			{
				// Lightning is placed at the integer cell corner (i, j, k), not its center; the
				// projectile is then removed, so its later ticks cannot strike again.
				world.func_72838_d(new EntityLightningBolt(world, i, j, k, false));
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block state at the given cell and returns its block, for the seven-cell check
		 * above.
		 */
		public Block getBlock(World world, int x, int y, int z)
		{
			IBlockState blockstate = world.func_180495_p(new BlockPos(x, y, z));
			return blockstate.func_177230_c();
		}
	}
}
