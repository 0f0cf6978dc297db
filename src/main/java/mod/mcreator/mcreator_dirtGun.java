/*
 * Defines a craftable gun item that fires a bullet entity built on EntityTippedArrow. Each shot
 * spends one item of Blocks.field_150346_d from the inventory unless flag waives the cost. preInit
 * registers the bullet entity and the item, load binds the item's inventory model on the client
 * and adds its shaped recipe, and registerRenderers gives the bullet a RenderSnowball renderer.
 * The static block field holds the single item instance these methods share. Once field_70254_i is
 * true and any of seven nearby cells is not Blocks.field_150350_a, the bullet places a block and
 * is removed.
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

public class mcreator_dirtGun {

	/**
	 * Built during static initialisation of this class, which runs the ItemgGUN constructor and
	 * reads mcreator_guns.tab at that moment; the same instance is registered in preInit and used
	 * by load for its model and as the recipe output.
	 */
	public static Item block = new ItemgGUN();
	/**
	 * Passed as the mod object to registerModEntity in preInit; nothing in this class assigns it.
	 */
	public static Object instance;

	public void load(FMLInitializationEvent event) {
		// Minecraft is a client-only class, so the model binding is skipped on a dedicated server
		// while the recipe is added on both sides. In the recipe each string is one grid row, a
		// space leaves a slot empty and each character maps to the ingredient after it, so '4'
		// puts mcreator_gunOreStone.block in the centre and '5' puts Blocks.field_150346_d to its
		// right.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("drsquidsgunmod:dirtgun", "inventory"));
		/* The below code is for a shaped recipe, you can remove it if you want */
		GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:dirtgun"), new ResourceLocation("custom"), new ItemStack(block, (int) (1)), new Object[]{" 12", "345",
	                " 78", '1', Items.field_151042_j, '2', Items.field_151042_j, '3', Items.field_151042_j, '4', mcreator_gunOreStone.block, '5', Blocks.field_150346_d, '7', Items.field_151042_j, '8', Items.field_151042_j});
	}

	/**
	 * Draws the bullet with RenderSnowball, using the item taken from a Blocks.field_150346_d
	 * stack.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150346_d).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * Empty hook: this gun adds nothing to Nether generation.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Empty hook: no surface generation either.
	 */
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Ignores its argument and returns 0 for every stack, null included.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	/**
	 * Empty hook: nothing happens at server start.
	 */
	public void serverLoad(FMLServerStartingEvent event) {
	}

	/**
	 * Registers the bullet entity under id 3, distinct from the 4 used by the error gun's bullet,
	 * then registers the shared item.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybulletdirtgun"), EntityArrowCustom.class, "entitybulletdirtgun", 3, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Gun item class; its constructor settings run once, for the single instance held in block.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			super();
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("dirtgun");
			// Uses the same "dirtgun" path as the model location bound in load.
			setRegistryName("dirtgun");
			func_77637_a(mcreator_guns.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns the constant 72000 for every stack.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		/**
		 * Runs when the gun is used from either hand and always reports SUCCESS with the held
		 * stack, even when no bullet is fired.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// True when the capability field is set or the EnchantmentHelper lookup for
			// Enchantments.field_185312_x gives a level above zero; it skips both the ammunition
			// check and the removal below.
			boolean flag = entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// Without flag, firing needs a Blocks.field_150346_d stack found by the inventory
			// check; with neither, nothing happens and the method falls through to SUCCESS.
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150346_d))) {
				float f = 1;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Aims along the player's look vector, with f * 2 (2 here) as the speed argument
				// and 0 as the last argument.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, f * 2, 0f);
			    entityarrow.func_70243_d(false);
	            entityarrow.func_70239_b(5);
	            entityarrow.func_70240_a(6);
				itemstack.func_77972_a(1, entity);
				// The casts truncate toward zero, so the sound sits at the block centre for
				// positive coordinates but shifts for negative ones: x = -3.7 becomes -3, giving
				// -2.5 rather than -3.5.
				int entityposx = (int) entity.field_70165_t;
		        int entityposy = (int) entity.field_70163_u;
		        int entityposz = (int) entity.field_70161_v;
		        // Pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 with r in [0, 1). With f = 1 it runs from
		        // about 1.33 at r = 0 down toward 1 / 1.6 + 0.5 = 1.125.
		        world.func_184148_a((EntityPlayer)null, entityposx + 0.5, entityposy + 0.5, entityposz + 0.5, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.cloth.break")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				if (flag) {
					// A bullet fired without spending ammunition gets CREATIVE_ONLY pickup status.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Removes one Blocks.field_150346_d item.
					entity.field_71071_by.func_174925_a(new ItemStack(Blocks.field_150346_d).func_77973_b(), -1, (int) 1, null);
				}
				// The bullet is built on both sides but added to the world only when field_72995_K
				// is false.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}
	/**
	 * Bullet entity registered in preInit; all three constructors forward to EntityTippedArrow,
	 * and the gun uses the one that takes a shooter.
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
	    	        // After the parent tick, samples the cell holding the bounding box's minimum
	    	        // corner, nudged by 0.001 on each axis, and its six face neighbours.
	    	        super.func_70071_h_(); 
	    	        int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
	    			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
	    			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
	    			// The || chain stops at the first cell that is not Blocks.field_150350_a, so
	    			// at most seven getBlock lookups run per tick, and none run while
	    			// field_70254_i is false.
	    			World world = this.field_70170_p;
	    			// Once the bullet has hit a non-air block, it turns into dirt and disappears
	    	        if (this.field_70254_i && (getBlock(this.field_70170_p, x, y, z) != net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y-1, z) != net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y + 1, z) != net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x + 1, y, z) !=  net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x - 1, y, z) !=  net.minecraft.init.Blocks.field_150350_a || getBlock(this.field_70170_p, x, y, z + 1) !=  net.minecraft.init.Blocks.field_150350_a|| getBlock(this.field_70170_p, x, y, z - 1) !=  net.minecraft.init.Blocks.field_150350_a)){
	    	        	// Only the centre cell (x, y, z) is replaced, whichever of the seven
	    	        	// checks matched, using the default state with flag 3; the entity is
	    	        	// removed afterwards.
	    	        	world.func_180501_a(new BlockPos(x, y, z), net.minecraft.init.Blocks.field_150346_d.func_176223_P(), 3);
	    	        	this.field_70170_p.func_72900_e(this);
	    	        }
	    	    } 
	    		
	    	    /**
	    	     * Builds a new BlockPos for each lookup and returns the block of the state found
	    	     * there.
	    	     */
	    	    public Block getBlock(World world,int i,int j,int k){
	    			return world.func_180495_p(new BlockPos(i,j,k)).func_177230_c();
	    		}
	    	} 
}
