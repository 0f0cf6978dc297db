/*
 * Defines a gun item that fires a custom arrow projectile, and the setup that registers and draws
 * it. When used, the item consumes one field_150335_W block unless flag holds, launches an
 * EntityArrowCustom along the player's look direction and plays the "entity.tnt.primed" sound. The
 * projectile explodes and removes itself after a tick in which it is stuck with a matching block
 * nearby. Setup runs as preInit (register entity and item), then load (client model binding and a
 * shaped recipe), while registerRenderers draws the projectile on the client. The static `block`
 * item is shared by all of these steps.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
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

public class mcreator_tntgun {
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Each EntityArrowCustom is drawn as a flat sprite of the field_150335_W item, so the
		// projectile shows the ammunition rather than an arrow.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(Blocks.field_150335_W).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void preInit(FMLPreInitializationEvent event) {

		// Entity id 8, tracking range 64, update interval 1, velocity updates on; `instance` is
		// passed as the owning mod object as it stands when this runs.
		EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybullettntgun"), EntityArrowCustom.class,
				"entitybullettntgun", 8, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		// Model binding uses the client Minecraft singleton, so it is skipped on a dedicated
		// server.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("drsquidsgunmod:tntgun", "inventory"));
		}
		// Keys 1, 2, 7 and 8 share one item, so the grid holds four of it in the top and bottom
		// rows, 3, 4 and 5 across the middle, and leaves the first column of the top and bottom
		// rows empty; the result is one gun.
		GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:tntgun"), new ResourceLocation("custom"),
				new ItemStack(block, (int) (1)), new Object[] { " 12", "345", " 78", '1', Items.field_151042_j, '2', Items.field_151042_j, '3',
						Items.field_151137_ax, '4', Blocks.field_150335_W, '5', mcreator_gunOreStone.block, '7', Items.field_151042_j, '8', Items.field_151042_j });
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public static Object instance;

	/**
	 * Despite its name this is the Item itself, the same object that registration, model binding
	 * and the recipe all use.
	 */
	public static Item block = new ItemgGUN();
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// The unlocalized and registry names both use "tntgun", matching the model and recipe
			// resource paths in load.
			this.func_77656_e(100);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("tntgun");
			setRegistryName("tntgun");
			this.func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			ItemStack itemstack = playerIn.func_184586_b(hand);
			// flag is true when field_75098_d is set on the player or the stack has at least one
			// level of field_185312_x; in that case no field_150335_W block is needed or removed.
			boolean flag = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// Without flag, a shot needs a field_150335_W stack somewhere in the inventory; if
			// there is none, nothing fires but SUCCESS is still returned.
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150335_W))) {
				float f = 2;
				{
					EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
					// Aims along the player's look vector, with f * 2.0F = 4.0 and 0 as the last
					// two arguments.
					entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
							playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0);
					entityarrow.func_70243_d(true);
					entityarrow.func_70239_b(5);
					entityarrow.func_70240_a(5);
					itemstack.func_77972_a(1, playerIn);
					// Casting truncates toward zero, so at x = -3.7 the cell is -3 and the sound
					// sits at -2.5, not at the centre of the cell the player is in.
					int i = (int) playerIn.field_70165_t;
					int j = (int) playerIn.field_70163_u;
					int k = (int) playerIn.field_70161_v;
					// With r from nextFloat in [0, 1), pitch is 1/(r*0.4+1.2) + 1: r = 0 gives
					// about 1.83, and r near 1 gives about 1.625.
					worldIn.func_184148_a((EntityPlayer) null, (i + 0.5), (j + 0.5), (k + 0.5),
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("entity.tnt.primed")),
							SoundCategory.NEUTRAL, 1F, 1F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					if (flag) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Uses up one TNT from the inventory
						playerIn.field_71071_by.func_174925_a(
								new ItemStack(Blocks.field_150335_W).func_77973_b(), -1, (int) 1, null);
					}
					// Only the server spawns the projectile, while the sound, item damage and
					// inventory removal above run on both sides.
					if (!worldIn.field_72995_K) {

						worldIn.func_72838_d(entityarrow);
					}

				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}

	/**
	 * Arrow subclass whose only added behaviour is a check after each tick; the three constructors
	 * forward straight to the parent.
	 */
	public static class EntityArrowCustom extends net.minecraft.entity.projectile.EntityTippedArrow {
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
			super.func_70071_h_();
			World world = this.field_70170_p;
			// Adding 0.001 before flooring keeps a coordinate such as 4.9999, meant to be 5, in
			// cell 5 rather than 4.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 1.000000e-03D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 1.000000e-03D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 1.000000e-03D);
			// Explodes as soon as the projectile has hit a block, in its cell or next to it
			if (this.field_70254_i && (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a)) {
				// Explosion strength 4.0 with a null exploder and the flag set to true, at the
				// floored block corner rather than the exact entity position; only the server
				// explodes, and the clients are told of it.
				if (!world.field_72995_K) {
					world.func_72876_a((Entity) null, i, j, k, 4.0f, true);
				}
				// Removal happens on both sides once the condition holds, although only the server
				// creates the explosion.
				this.field_70170_p.func_72900_e(this);
			}
		}


		public Block getBlock(World world, int i, int j, int k) {
			// Looks up the block at an integer cell through the world's block state; the tick
			// check calls this once for its own cell and once for each of the six neighbours.
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
