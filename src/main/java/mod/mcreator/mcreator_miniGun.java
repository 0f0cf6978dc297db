/*
 * Defines an automatic gun that keeps firing projectiles for as long as the player holds use, plus
 * the hooks that register it. preInit registers the projectile entity and the item in the static
 * block field. load binds the inventory model on the client and adds the crafting recipe, and
 * registerRenderers draws the projectile as a mcreator_miniGunAmmo sprite. A right click only
 * starts the use. Firing happens in the item's per-tick inventory update, one shot per tick while
 * the gun is both the item in use and the held item. Projectiles vanish once they touch a non-air
 * block.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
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

public class mcreator_miniGun
{
	public void load(FMLInitializationEvent event)
	{
		// Skipped on the server because it uses the client renderer; the recipe is added on both
		// sides.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block,
					0, new ModelResourceLocation("examplegunmod:miniGun", "inventory"));
		// The top row takes keys '1' and '2' in its right two cells, the middle row takes '3', '4'
		// and '5', and the bottom row takes '7' and '8' in its right two cells; the output is one
		// minigun. The recipe name is lowercase, while the model name above keeps the capital G.
		GameRegistry.addShapedRecipe(new ResourceLocation("examplegunmod:" + "minigun"), new ResourceLocation("custom"),
				new ItemStack(block, (int) (1)), " 12", "345", " 78", '1', Blocks.field_150348_b,
				'2', Blocks.field_150348_b, '3', Blocks.field_150339_S, '4', Blocks.field_150339_S, '5', mcreator_gunOreStone.block, '7', Items.field_151042_j, '8', Items.field_151042_j);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		// Bullets render as a flat sprite of the mcreator_miniGunAmmo item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_miniGunAmmo.block).func_77973_b(),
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
		// Network id 7, distinct from the lightning gun's id 6; tracked within 64 blocks and
		// updated every tick with velocity sent.
		EntityRegistry.registerModEntity(new ResourceLocation("examplegunmod:entitybulletminigun"),
				EntityArrowCustom.class, "examplegunmod:entitybulletminigun", 7, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * A single item instance built at class load, shared by the registrations here and by the
	 * held-item check in the inventory tick.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item
	{
		public ItemgGUN()
		{
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("minigun");
			setRegistryName("minigun");
			func_77637_a(mcreator_guns.tab);
		}

		/**
		 * Returns 72000 for every stack; shots continue for as long as the use lasts.
		 */
		@Override
		public int func_77626_a(ItemStack stack)
		{
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
		{
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, playerIn, handIn);
			// In use until the release, and while it is, the inventory tick below fires on every
			// tick for this player alone.
			playerIn.func_184598_c(handIn);
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
		{
			EntityPlayer playerIn = (EntityPlayer) entityIn;
			// flag is set by the field_75098_d capability or by a positive level of
			// Enchantments.field_185312_x, and it makes shots free of ammo; otherwise a
			// mcreator_miniGunAmmo must be in the inventory.
			boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;

			// keep firing every tick while this gun is the player's item in use and the held item
			if (playerIn.func_184607_cu() == stack && (flag
					|| playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_miniGunAmmo.block))))
			{
				// Returns early when the held item is null or is not this gun, so the in-use check
				// above is not enough on its own.
				if (playerIn.field_71071_by.func_70448_g() == null)
					return;
				if (playerIn.field_71071_by.func_70448_g().func_77973_b() != mcreator_miniGun.block)
					return;

				// Speed is f * 2.0F = 3.0 * 2.0 = 6.0, three times the lightning gun's.
				float f = 3.0F;

				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a,
						playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(10);
				entityarrow.func_70240_a(5);

				// One point of item damage per shot, taken on every tick the gun fires.
				stack.func_77972_a(1, playerIn);

				// The sound position truncates toward zero and then adds 0.5; pitch is 1 / (r *
				// 0.4 + 1.2) + 1.5 with r in [0, 1), about 2.125 to 2.333.
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;
				worldIn.func_184148_a((EntityPlayer) null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// Free shots make the bullet pickable only in creative; paid shots remove one
				// mcreator_miniGunAmmo from the inventory.
				if (flag)
				{
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else
				{
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_miniGunAmmo.block).func_77973_b(), -1, 1,
							null);
				}

				// Only the server spawns the bullet, so each firing tick adds one real entity and
				// not a client-side copy as well.
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(entityarrow);
				}

			}

		}

		public Block getBlock(World world, int x, int y, int z)
		{
			IBlockState blockstate = world.func_180495_p(new BlockPos(x, y, z));
			return blockstate.func_177230_c();
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack)
		{
			return EnumAction.BOW;
		}
	}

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

			// The 0.001 nudge before flooring puts a box edge like 9.9995 in cell 10; the check
			// below then looks at that cell and its six face neighbours.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 1.0E-3D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 1.0E-3D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 1.0E-3D);
			// the bullet vanishes as soon as it has hit a non-air block
			if (this.field_70254_i && ((getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a)))
			{
				// Removal is the only effect here; unlike the lightning gun's bullet, nothing is
				// spawned on impact.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block state at the cell and returns its block.
		 */
		public Block getBlock(World world, int x, int y, int z)
		{
			IBlockState blockstate = world.func_180495_p(new BlockPos(x, y, z));
			return blockstate.func_177230_c();
		}
	}
}
