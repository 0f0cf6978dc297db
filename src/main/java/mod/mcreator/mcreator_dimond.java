/*
 * Defines a diamond-firing gun whose right-click spends one diamond, or nothing in creative mode
 * or with Infinity, to launch a fast non-critical bullet. It also defines that bullet entity, its
 * renderer, the inventory model binding and a crafting recipe. preInit registers the entity under
 * network id 2 and then the item, load binds the model on the client and adds the recipe, and
 * registerRenderers draws bullets as diamond sprites. The bullet is a tipped arrow that deletes
 * itself on any tick where it is stuck and its own cell or a neighbouring cell holds a non-air
 * block.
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

public class mcreator_dimond{
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		    // Each bullet is drawn as a flat diamond sprite in the way snowballs are drawn.
		    RenderingRegistry.registerEntityRenderingHandler(mcreator_dimond.EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
		        new ItemStack(Items.field_151045_i).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
		  }
      

	static class ItemgGUN extends Item {

        public ItemgGUN() {
                // The gun has 100 points of durability and loses one per shot, it does not stack
                // past one, and it is held like a tool.
                func_77656_e(100);
                field_77777_bU = 1;
                func_77664_n();
                func_77655_b("dimond");
                setRegistryName("dimond"); 
                func_77637_a(mcreator_guns.tab);
            }

            @Override
            public int func_77626_a(ItemStack itemstack) {
                // 72000 ticks matches the very long use time that bows report.
                return 72000;
            }

            
            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
                ItemStack stack = playerIn.func_184586_b(hand);
                // Creative mode or the Infinity enchantment lets the gun fire without a diamond,
                // and the same flag later controls ammo use and pickup.
                boolean flag = playerIn.field_71075_bZ.field_75098_d
                        || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
                // Diamonds are this gun's ammunition, so a survival player with no diamond gets no
                // shot.
                if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(Items.field_151045_i))) {
                    float f = 2.0F;
                    EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
                    // Fires along the look vector at speed 4.0 (2.0 times 2) with zero spread,
                    // which is faster than the rifle's 2.2.
                    entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0);
                    // Shots from this gun are not critical, and they deal damage 15 with knockback
                    // 7.
                    entityarrow.func_70243_d(false);
                    entityarrow.func_70239_b(15);
                    entityarrow.func_70240_a(7);

                    stack.func_77972_a(1, playerIn);
                    {
                        // The sound sits at the truncated player position plus 0.5, so a z of 3.2
                        // plays at 3.5.
                        int i = (int) (playerIn.field_70165_t);
                       int j = (int) (playerIn.field_70163_u);
                       int k = (int) (playerIn.field_70161_v);
                       // With f at 2.0 the pitch is 1/(r*0.4+1.2)+1.0, so a random r in [0,1)
                       // gives roughly 1.63 to 1.83.
                       worldIn.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(
                                new ResourceLocation("block.glass.hit")),
                                SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    }
                    if (flag) {
                        // Bullets that cost no diamond can be picked up only in creative mode.
                        entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                    } else {
                        // Takes exactly one diamond of any metadata and any NBT.
                        playerIn.field_71071_by.func_174925_a(new ItemStack(Items.field_151045_i).func_77973_b(), -1, 1, null);
                    }
                    // The bullet exists only on the server, while the sound, wear and ammo removal
                    // run on the calling side.
                    if (!worldIn.field_72995_K) {
                        worldIn.func_72838_d(entityarrow);
                    }
                }

                // This reports success even when no diamond was available and nothing was fired.
                return new ActionResult(EnumActionResult.SUCCESS, stack);
            }

            @Override
            public EnumAction func_77661_b(ItemStack stack) {
                // The bow-drawing pose is shown while the item is in use.
                return EnumAction.BOW;
            }

        }
	    
	    /**
	     * Bullet that removes itself once it has stopped against any non-air block.
	     */
	    public static class EntityArrowCustom extends EntityTippedArrow {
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
	            // The parent update moves the arrow and sets its stuck flag before the neighbour
	            // check below reads it.
	            super.func_70071_h_();
	           
	            // The cell is the floored lower corner plus 0.001, so a minY of 63.9996 lands in
	            // cell 64.
	            int i = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
	            int j = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
	            int k = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
	    		     
	            // The bullet disappears as soon as it has hit a block, in its cell or next to it
	        	if (field_70254_i && (getBlock(field_70170_p,i,j,k)!=Blocks.field_150350_a || getBlock(field_70170_p,i,j-1,k)!=Blocks.field_150350_a || getBlock(field_70170_p,i,j+1,k)!=Blocks.field_150350_a||
	    			getBlock(field_70170_p,i+1,j,k)!=Blocks.field_150350_a || getBlock(field_70170_p,i-1,j,k)!=Blocks.field_150350_a || getBlock(field_70170_p,i,j,k+1)!=Blocks.field_150350_a || getBlock(field_70170_p,i,j,k-1)!=Blocks.field_150350_a)){ 
	                field_70170_p.func_72900_e(this);
	            }
	        }
	        public Block getBlock(World world,int i,int j, int k){
		        // Only the block type is compared, so any non-air block counts regardless of its
		        // state.
		        return world.func_180495_p(new BlockPos(i,j,k)).func_177230_c();
		    }	
	    }

	    /**
	     * Shared by registration, the model binding and the recipe output, and created once when
	     * the class loads.
	     */
	    public static Item block  = new ItemgGUN(); 
	    
	   
		
	    /**
	     * Nothing happens when a server starts.
	     */
	    public void serverLoad(FMLServerStartingEvent event) {
	    
	    }

	    /**
	     * Registers the bullet before the item, and this must happen before load uses the item.
	     */
	    public void preInit(FMLPreInitializationEvent event) {
        // Network id 2 must differ from the id of every other entity this mod registers.
        EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybulletdimond"), EntityArrowCustom.class, "entitybulletdimond", 2, instance, 64, 1, true);

	    	{
	    		ForgeRegistries.ITEMS.register(block);
	    	}
	    }
    
	    /**
	     * Given to entity registration as the mod object, and nothing in this class sets it.
	     */
	    public static Object instance;

    /**
     * Neither world-generation hook places anything.
     */
    public void generateSurface(World world, Random random, int i, int j) {

    }
    
    public void generateNether(World world, Random random, int i, int j) {

    }
    
    public void load(FMLInitializationEvent event) {
    	// Only the model line depends on the side, and the recipe is registered on both sides.
    	if (event.getSide() == Side.CLIENT)
        	Minecraft.func_71410_x().func_175599_af().func_175037_a()
        			.func_178086_a(block, 0, new ModelResourceLocation("drsquidsgunmod:dimond", "inventory"));
			// The middle row holds an iron ingot, the gun-ore block and a diamond, and one more
			// iron ingot goes in the bottom-right.
			GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:dimond"), new ResourceLocation("custom"), new ItemStack(block, (int) (1)), new Object[]
				{"   ", "345", "  8", '3', Items.field_151042_j, '4', mcreator_gunOreStone.block, '5', Items.field_151045_i, '8', Items.field_151042_j });
    }
    
    public int addFuel(ItemStack fuel) {

        // A zero result gives no fuel value to any stack.
        return 0;
    }

  
}
