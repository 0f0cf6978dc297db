/*
 * Defines a rocket launcher item whose projectile explodes where it lands, along with the hooks
 * that register it. preInit registers the projectile entity and the item in the static block
 * field. load then binds the client inventory model and adds the crafting recipe, and
 * registerRenderers draws the projectile with the rocket ammo's sprite. On right-click the item
 * spends one rocket ammo unless the player is in creative mode or the stack has Infinity, and it
 * spawns the projectile on the server only. Each tick the projectile checks whether it has stopped
 * beside a block; if it has, it explodes and removes itself.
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
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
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

public class mcreator_rocketlauncer {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// The model is bound only on the client, because the Minecraft singleton exists only
			// there; metadata 0 is the item's only variant.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("drsquidsgunmod:rocketlauncer", "inventory"));
		}
		// Rows "012", "345" and "  8" map key characters to ingredients. Cells 0, 1, 3, 4 and 5
		// take Items.field_151166_bC, cell 2 takes the gun ore stone block and cell 8 takes
		// Blocks.field_150343_Z. The two spaces leave those cells empty, and the recipe yields one
		// launcher.
		GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:rocketlauncer"), new ResourceLocation("custom"),
				new ItemStack(block, (int) (1)), new Object[] { "012", "345", "  8", '0', Items.field_151166_bC, '1', Items.field_151166_bC, '2',
						mcreator_gunOreStone.block, '3', Items.field_151166_bC, '4', Items.field_151166_bC, '5', Items.field_151166_bC, '8',
						Blocks.field_150343_Z });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile is drawn as a flat sprite of the rocket ammo item, not as an arrow.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(mcreator_rocketammo.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * No world generation, fuel value or server-start work belongs to this item; addFuel returning
	 * 0 means it never burns.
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
		// Entity id 437 must be unique within the mod. The entity is tracked within 64 blocks,
		// updated every tick and sent with velocity updates. The mod object comes from the static
		// instance field, so that field must be set before preInit runs.
		EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybulletrocketlauncer"), EntityArrowCustom.class, "entitybulletrocketlauncer",
				437, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public static Object instance;

	/**
	 * One shared item instance, created at class load, is what preInit registers and what load and
	 * the recipe refer to.
	 */
	public static Item block = new ItemgGUN();
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Durability is 100, and each shot takes one point through damageItem. The maximum
			// stack size is 1.
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("rocketlauncer");
			setRegistryName("rocketlauncer");
			func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks lets the bow-style use animation be held for as long as the player
			// likes.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// flag is true in creative mode or when the stack carries Infinity. It skips the ammo
			// check and keeps the ammo in the inventory.
			boolean flag = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_rocketammo.block, (int) (1)))) {
				float f = 1;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// The projectile flies along the look vector at speed 2 (f * 2 with f = 1) with
				// zero inaccuracy.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, f * 2, 0);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(100);
				entityarrow.func_70240_a(6);
				itemstack.func_77972_a(1, entity);
				// Casting truncates toward zero, so x = -3.7 becomes -3 and the sound plays at
				// -2.5.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// The pitch is 1/(r*0.4+1.2)+0.5 for a random r in [0,1), so it ranges from 1.125
				// up to about 1.333.
				world.func_184148_a((EntityPlayer) null, x + 0.5, y + 0.5, z + 0.5, net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("item.bottle.fill")), SoundCategory.NEUTRAL, 1.0F, 1f / (field_77697_d.nextFloat() * 0.4f + 1.2f) + f * 0.5f);
				if (flag) {
					// An arrow fired for free can be picked up only by creative players, so it
					// yields no ammo.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// This removes exactly one rocket ammo of any metadata (-1) with no NBT
					// filter.
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_rocketammo.block, (int) (1)).func_77973_b(), -1, 1, null);
				}
				// Only the server spawns the entity, and the clients receive it from there, so no
				// duplicate appears.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
			// SUCCESS is returned even when there was no ammo and nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}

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
			// The bounding box minimum is nudged by 0.001 before flooring. A minY of 63.9995
			// therefore floors to block 64, not 63.
			int x = MathHelper.func_76128_c((func_174813_aQ().field_72340_a + 0.001));
			int y = MathHelper.func_76128_c((func_174813_aQ().field_72338_b + 0.001));
			int z = MathHelper.func_76128_c((func_174813_aQ().field_72339_c + 0.001));
			World world = this.field_70170_p;
			// Once the projectile has stopped at a block, that block in its own cell or one of
			// its six neighbours counts as a hit.
			if (this.field_70254_i && (getBlock(world, x, y, z) != Blocks.field_150350_a || getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a || getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a || getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a)) {
				// Strength 4 explosion with block damage enabled; no source entity is passed. Only
				// the server explodes, and the clients are told of it.
				if (!world.field_72995_K) {
					world.func_72876_a((Entity) null, x, y, z, (float) 4, true);
				}
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * This returns the block at the given coordinates for the neighbour test in the tick
		 * method.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState bs = world.func_180495_p(pos);
			return bs.func_177230_c();
		}
	}
}
