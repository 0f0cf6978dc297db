// Stand-in for FML's Loader, the launcher: it loads a @Mod class as FML does, and its main() loads
// one on the client side and prints what the mod registered.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final List<Object> mods = new ArrayList<>();
	private static String activeModId;

	/** The id of the mod being loaded, or null. */
	public static String activeModId() {
		return activeModId;
	}

	public static boolean isModInstance(Object mod) {
		return mods.contains(mod);
	}

	/**
	 * With the mod's id active: constructs the class, sets its @Mod.Instance field, then calls its
	 * handlers for pre-init, then for init on the side.
	 */
	public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
		activeModId = modClass.getAnnotation(Mod.class).modid();
		try {
			Object mod = modClass.getDeclaredConstructor().newInstance();
			mods.add(mod);
			for (Field field : modClass.getDeclaredFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.setAccessible(true);
					field.set(mod, mod);
				}
			}
			// FML also sends post-init and later events; these loaded mods get only pre-init and
			// init.
			handle(mod, new FMLPreInitializationEvent());
			handle(mod, new FMLInitializationEvent(side));
			return mod;
		} finally {
			activeModId = null;
		}
	}

	private static void handle(Object mod, Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.setAccessible(true);
				method.invoke(mod, event);
			}
		}
	}

	/** Loads the @Mod class named by the argument on the client side. */
	public static void main(String[] args) throws ReflectiveOperationException {
		load(Class.forName(args[0]), Side.CLIENT);
		ItemModelMesher models = Minecraft.func_71410_x().func_175599_af().func_175037_a();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			System.out.println("item " + item + " " + item.getUnlocalizedName() + ", tab "
					+ (item.getCreativeTab() == null ? null : item.getCreativeTab().getTabLabel()) + ", model "
					+ models.getLocation(item, 0));
		}
		for (EntityRegistration entity : EntityRegistry.getRegistrations()) {
			System.out.println("entity " + entity.registryName + " " + entity.entityClass.getName() + ", id "
					+ entity.modEntityId + ", renderer " + RenderingRegistry.getRenderer(entity.entityClass));
		}
		for (ShapedRecipes recipe : ForgeRegistries.RECIPES.getValues()) {
			System.out.println("recipe " + recipe.getRegistryName() + " makes " + recipe.getRecipeOutput().func_77973_b());
		}
	}
}
