/*
 * Defines a second gun item that fires a bullet built on EntityTippedArrow. Each shot spends one
 * mcreator_error.block item unless flag waives the cost. preInit registers the bullet under id 4
 * and then the item; load binds the client inventory model and adds a shaped recipe;
 * registerRenderers draws the bullet with RenderSnowball using mcreator_error.block. Compared with
 * the dirt gun, a shot uses f = 2, different numeric settings including an extra func_70015_d
 * call, and a different sound, and the bullet's tick only removes it, placing no block.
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

public class mcreator_errorGun {

	/**
	 * Created when this class initialises, which runs the ItemgGUN constructor and reads
	 * mcreator_guns.tab then; this one instance is registered, modelled and used as the recipe
	 * output.
	 */
	public static Item block = new ItemgGUN();
	/**
	 * Given to registerModEntity as the mod object; this class never assigns it.
	 */
	public static Object instance;

	public void load(FMLInitializationEvent event) {
		// Only the model binding depends on the side, because Minecraft exists only on the client.
		// The recipe's top row is empty; the middle row holds Items.field_151042_j,
		// Items.field_151137_ax in the centre and mcreator_gunOreStone.block, and the bottom-right
		// slot holds Items.field_151042_j.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("drsquidsgunmod:errorgun", "inventory"));
		GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:errorgun"), new ResourceLocation("custom"), new ItemStack(block, (int) (1)), new Object[]{"   ", "345",
	                "  8", '3', Items.field_151042_j, '4', Items.field_151137_ax, '5', mcreator_gunOreStone.block, '8', Items.field_151042_j});
	}

	/**
	 * Client-only renderer: the bullet is drawn by RenderSnowball using the item of
	 * mcreator_error.block.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(mcreator_error.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * No Nether generation for this gun.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * No surface generation for this gun.
	 */
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 whatever stack is passed, since the argument is never read.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	/**
	 * Empty server-start hook.
	 */
	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// This must run in preInit, before any bullet can be spawned. Its numeric id 4 is its own
		// within the mod.
		EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybulleterrorgun"), EntityArrowCustom.class, "entitybulleterrorgun", 4, instance, 64, 1, true);
		// The item is registered after the entity, reusing the instance built when this class was
		// initialised.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Item class whose constructor runs once, for the instance stored in block.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			super();
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("errorgun");
			// The "errorgun" path matches the model location that load binds.
			setRegistryName("errorgun");
			func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The same constant 72000 for any stack.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		/**
		 * Always returns SUCCESS with the held stack, whether or not a bullet was fired.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// Set by the capability field or a positive EnchantmentHelper level for
			// Enchantments.field_185312_x; when set, no ammunition is checked or removed.
			boolean flag = entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// Otherwise a mcreator_error.block stack must be in the inventory; if not, the method
			// just returns SUCCESS.
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_error.block))) {
				// f = 2 doubles the dirt gun's value, so the speed argument below becomes 4 and
				// the pitch gains 1.0.
				float f = 2;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, f * 2, 0f);
			    entityarrow.func_70243_d(false);
	            // These three calls receive 100, 2 and 100; nothing in this class reads them back.
	            entityarrow.func_70239_b(100);
	            entityarrow.func_70240_a(2);
	            entityarrow.func_70015_d(100);
				itemstack.func_77972_a(1, entity);
				// Truncation toward zero: a player at z = -0.4 gives 0, so the sound plays at 0.5.
				int entityposx = (int) entity.field_70165_t;
		        int entityposy = (int) entity.field_70163_u;
		        int entityposz = (int) entity.field_70161_v;
		        // Pitch is 1 / (r * 0.4 + 1.2) + 1.0 for r in [0, 1), so from about 1.83 at r = 0
		        // down toward 1.625.
		        world.func_184148_a((EntityPlayer)null, entityposx + 0.5, entityposy + 0.5, entityposz + 0.5, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.endermen.hurt")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				if (flag) {
					// Free shots produce a bullet with CREATIVE_ONLY pickup status.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Takes one mcreator_error.block item from the inventory.
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_error.block).func_77973_b(), -1, (int) 1, null);
				}
				// Spawned only when field_72995_K is false; on the other side the constructed
				// bullet is simply dropped.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}
	/**
	 * Bullet entity; its constructors forward to EntityTippedArrow, and the gun uses the shooter
	 * form.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow{ 
	    	    public EntityArrowCustom(World worldIn) { 
	    	        super (worldIn); 
	    	    } 
	    	  
	    	    public EntityArrowCustom(World worldIn, double x,double y,double z) { 
	    	        super (worldIn, x,y,z); 
	    	    } 
	    	  
	    	    public EntityArrowCustom(World worldIn, EntityLivingBase shooter) { 
	    	        super (worldIn, shooter); 
	    	    } 
	    	  
	    	    @Override
	    	    public void func_70071_h_() { 
	    	        // The parent tick runs first; the cell is then taken from the bounding box's
	    	        // minimum corner plus 0.001 on each axis.
	    	        super.func_70071_h_(); 
	    	        int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
	    			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
	    			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
	    			// Once the bullet has hit a non-air block, it disappears
	    	        if (this.field_70254_i && (getBlock(this.field_70170_p, x, y, z) != net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y-1, z) != net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y + 1, z) != net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x + 1, y, z) !=  net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x - 1, y, z) !=  net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y, z + 1) !=  net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y, z - 1) !=  net.minecraft.init.Blocks.field_150350_a)){
	    	        	// Removal is the only effect here; the test still checks the centre cell
	    	        	// and its six neighbours, short-circuiting at the first match.
	    	        	this.field_70170_p.func_72900_e(this);
	    	        }
	    	    } 
	    		
	    	    /**
	    	     * Allocates a BlockPos per call and returns the block of that position's state.
	    	     */
	    	    public Block getBlock(World world,int i,int j,int k){
	    			return world.func_180495_p(new BlockPos(i,j,k)).func_177230_c();
	    		}
	    	} 
}
