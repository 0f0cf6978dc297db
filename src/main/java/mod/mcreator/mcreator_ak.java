/*
 * Defines a gun item that fires a custom arrow-based bullet entity, and registers both with the
 * game. preInit registers the bullet entity and the item. load pairs the item with its inventory
 * model on the client and adds the crafting recipe. registerRenderers draws bullets with the ammo
 * item's look. Firing takes one ammo item from the inventory unless flag allows free shots, and
 * each bullet removes itself once it has stopped next to a non-air block. The static item field is
 * built when the class loads, so it exists before preInit registers it.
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

public class mcreator_ak {

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// Runs on the client only, where the item at metadata 0 is handed along with the
			// inventory model location drsquidsgunmod:ak; the server side skips it.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("drsquidsgunmod:ak", "inventory"));
		}
		// Spaces are empty slots and each letter maps to the ingredient after it, so the grid has
		// an empty top row, a full middle row and one ingredient in the bottom-right slot; '5' and
		// '8' use the same block at metadata 0.
		GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:ak"), new ResourceLocation("custom"),
				new ItemStack(block, (int) (1)), new Object[]{"   ", "345", "  8", '3', Items.field_151042_j, '4',
						mcreator_gunOreStone.block, '5', new ItemStack(Blocks.field_150344_f, (int) (1), 0), '8',
						new ItemStack(Blocks.field_150344_f, (int) (1), 0)});
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Each bullet of this class is drawn by RenderSnowball as a flat sprite of the ammo item,
		// taken from a one-item ammo stack.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(mcreator_akammo.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The world-generation, fuel and server-start hooks do nothing, and addFuel returns 0 for
	 * every stack.
	 */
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
		// Registers the bullet under mod entity id 0 with tracking range 64, update frequency 1
		// and velocity updates on; the sibling gun uses 442, and ids within one mod must not
		// clash.
		EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybulletak"),
				EntityArrowCustom.class, "entitybulletak", 0, instance, 64, 1, true);
		// Registration needs a registry name, which the constructor set to "ak" when the static
		// field was initialized.
		ForgeRegistries.ITEMS.register(block);
	}

	public static Item block = new ItemgGUN();

	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("ak");
			setRegistryName("ak");
			func_77637_a(mcreator_guns.tab);
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// flag is true when the player's field_75098_d is set or the held stack has the
			// enchantment at a level above zero; such shots skip the ammo check and consume
			// nothing.
			boolean flag = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_akammo.block, (int) (1)))) {
				// f = 5 feeds both the launch and the sound: the fourth argument below is f * 2 =
				// 10, with 0 as the last argument, and the pitch gains f * 0.5 = 2.5.
				float f = 5;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, f * 2, 0);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(20);
				entityarrow.func_70240_a(5);
				entityarrow.func_70015_d(100);
				itemstack.func_77972_a(1, entity);
				{
					// The casts truncate toward zero and +0.5 then centers the sound in that
					// block, e.g. a player at x 12.8 gives 12.5.
					int i = (int) entity.field_70165_t;
					int j = (int) entity.field_70163_u;
					int k = (int) entity.field_70161_v;
					// With a nextFloat draw r in [0,1) the divisor runs from 1.2 to 1.6, so the
					// pitch runs from 1/1.6 + 2.5 = 3.125 up to just under 1/1.2 + 2.5 ≈ 3.333.
					world.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("entity.firework.blast")),
							SoundCategory.NEUTRAL,
							1.0F,
							(1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F));
				}

				// Free shots mark the bullet CREATIVE_ONLY for pickup; paid shots remove one ammo
				// item, with metadata -1 and count 1.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_akammo.block).func_77973_b(), -1,
							(int) (1), null);
				}
				// Only the spawn depends on field_72995_K being false; the durability, sound and
				// ammo steps above run either way.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
			// SUCCESS is returned even when no ammo was found and nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Acts as a tipped arrow that deletes itself after stopping beside a non-air block. The
	 * World-only constructor is the form the entity registry uses to rebuild bullets, and the
	 * shooter form is used when firing.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The 0.001 nudge keeps floor from putting a coordinate that sits a hair below a block
			// edge into the previous block, e.g. a minimum of 4.9995 becomes 5.0005 and floors to
			// 5.
			int x = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001);
			int y = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001);
			int z = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001);
			World world = this.field_70170_p;
			// Once the bullet has stopped at a block, its own block and the six face neighbours
			// are tested for it, since it stops just before entering that block.
			// The bullet vanishes as soon as it has hit a non-air block
			if (this.field_70254_i && ((getBlock(world, x, y, z)) != Blocks.field_150350_a
					|| getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a)) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Looks up the block at the given coordinates through the world's block state, for the
		 * seven air tests in the tick.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
