// Stand-in for Forge's RenderingRegistry: the renderer of each kind of entity.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/**
 * Keeps one renderer per entity class; a later registration replaces the earlier.
 */
public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, Render> renderers = new HashMap<>();

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		renderers.put(entityClass, renderer);
	}

	public static Render getRenderer(Class<? extends Entity> entityClass) {
		return renderers.get(entityClass);
	}
}
