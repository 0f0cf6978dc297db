/*
 * Defines a gun item that fires a fast arrow-based bullet on right-click when the player is in
 * creative mode, when the gun carries Infinity, or when the player carries the ammo item. It also
 * registers that bullet entity, its renderer, the item's inventory model and a crafting recipe.
 * preInit registers the entity and the item, load binds the model on the client and adds the
 * recipe, and registerRenderers draws bullets with the ammo item's sprite. A shot builds the
 * bullet, plays a sound, wears the gun and consumes one round, and the bullet deletes itself on
 * any tick where it is stuck beside a non-air block.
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

public class mcreator_assaultRifle {

	
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
	    // Bullets are drawn as a flat sprite of the ammo item, the way snowballs are, using the
	    // client's render manager and item renderer.
	    RenderingRegistry.registerEntityRenderingHandler(mcreator_assaultRifle.EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
	        new ItemStack(mcreator_assaultRifleAmmo.block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	  }

	
	    /**
	     * Built once when the class loads and shared by item registration, model binding and the
	     * recipe output, so all of them refer to one item object.
	     */
	    public static Item block  = new ItemgGUN(); 
	    
	    static class ItemgGUN extends Item {

        public ItemgGUN() {
                // The gun has 100 points of durability and loses one point per shot, it does not
                // stack past one, and it is held like a tool.
                func_77656_e(100);
                field_77777_bU = 1;
                func_77664_n();
                func_77655_b("assaultrifle");
                setRegistryName("assaultrifle"); 
                func_77637_a(mcreator_guns.tab);
            }

            @Override
            public int func_77626_a(ItemStack itemstack) {
                // 72000 ticks is the same very long use time that bows report.
                return 72000;
            }

            
            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
                ItemStack stack = playerIn.func_184586_b(hand);
                // This flag lets a shot go without ammo, and it also decides below whether a round
                // is taken and who may pick the bullet up.
                boolean flag = playerIn.field_71075_bZ.field_75098_d
                        || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
                if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_assaultRifleAmmo.block))) {
                    float f = 1.1F;
                    EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
                    // Fires along the player's look vector at speed 2.2 (1.1 times 2) with zero
                    // spread.
                    entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0);
                    // This gun's bullets are critical and deal damage 13 with knockback 9.
                    entityarrow.func_70243_d(true);
                    entityarrow.func_70239_b(13);
                    entityarrow.func_70240_a(9);

                    stack.func_77972_a(1, playerIn);
                    {
                        // The sound plays at the player's position truncated to whole numbers plus
                        // 0.5, so an x of 10.7 plays at 10.5.
                        int i = (int) (playerIn.field_70165_t);
                       int j = (int) (playerIn.field_70163_u);
                       int k = (int) (playerIn.field_70161_v);
                       // The pitch is 1/(r*0.4+1.2)+0.55 for a random r in [0,1), which puts it
                       // between about 1.18 and 1.38.
                       worldIn.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(
                                new ResourceLocation("block.anvil.break")),
                                SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    }
                    if (flag) {
                        // A bullet fired without spending ammo can be collected only by creative
                        // players.
                        entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                    } else {
                        // Takes one ammo item of any metadata and any NBT from the inventory.
                        playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_assaultRifleAmmo.block).func_77973_b(), -1, 1, null);
                    }
                    // Only the server spawns the bullet, but the rest of this branch runs on
                    // whichever side calls the method.
                    if (!worldIn.field_72995_K) {
                        worldIn.func_72838_d(entityarrow);
                    }
                }

                // Success is reported whether or not a bullet was fired.
                return new ActionResult(EnumActionResult.SUCCESS, stack);
            }

            @Override
            public EnumAction func_77661_b(ItemStack stack) {
                // The gun shows the bow-drawing pose while in use.
                return EnumAction.BOW;
            }

        }
	    
	    /**
	     * Bullet fired by the gun: an arrow that removes itself once it has stopped against
	     * any non-air block.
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
	            // Vanilla arrow movement and hit handling run first, so the stuck flag checked
	            // below already reflects this tick.
	            super.func_70071_h_();
	           
	            // The bounding box's lower corner, nudged by 0.001 and floored, picks the bullet's
	            // cell, so a minX of 4.9995 becomes cell 5.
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
		        // Returns only the block type at the cell and ignores its state properties.
		        return world.func_180495_p(new BlockPos(i,j,k)).func_177230_c();
		    }	
	    }
		
	    public void serverLoad(FMLServerStartingEvent event) {
	    
	    }

	    /**
	     * Must run before load, because load binds a model to the item registered here and crafts
	     * it.
	     */
	    public void preInit(FMLPreInitializationEvent event) {
        // Network id 1 and tracking range 64 with update interval 1 and velocity updates; the id
        // must differ from every other entity this mod registers.
        EntityRegistry.registerModEntity(new ResourceLocation("drsquidsgunmod:entitybulletassaultrifle"), EntityArrowCustom.class, "entitybulletassaultrifle", 1, instance, 64, 1, true);

	    	{
	    		ForgeRegistries.ITEMS.register(block);
	    	}
	    }
    
	    /**
	     * Passed as the mod object when the bullet entity is registered, and this class never
	     * assigns it.
	     */
	    public static Object instance;

    /**
     * Neither generation hook adds anything to the world.
     */
    public void generateSurface(World world, Random random, int i, int j) {

    }
    
    public void generateNether(World world, Random random, int i, int j) {

    }
    
    public void load(FMLInitializationEvent event) {
    	// The side check guards only the model binding, so the recipe below is added on every
    	// side.
    	if (event.getSide() == Side.CLIENT)
        	Minecraft.func_71410_x().func_175599_af().func_175037_a()
        			.func_178086_a(block, 0, new ModelResourceLocation("drsquidsgunmod:assaultrifle", "inventory"));
			// An iron ingot goes in the top-left, three fill the middle row and one sits at the
			// bottom-middle, so five ingots make one rifle.
			GameRegistry.addShapedRecipe(new ResourceLocation("drsquidsgunmod:assaultrifle"), new ResourceLocation("custom"), new ItemStack(block, (int) (1)), new Object[]
				{"0  ", "345", " 7 ", '0', Items.field_151042_j, '3', Items.field_151042_j, '4', Items.field_151042_j, '5', Items.field_151042_j, '7', Items.field_151042_j });
    }
    
    public int addFuel(ItemStack fuel) {

        // No fuel value is offered for any stack.
        return 0;
    }

  
}
