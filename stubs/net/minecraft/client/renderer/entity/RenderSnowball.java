// Stand-in for the game's RenderSnowball: draws an entity as a flat sprite of an item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.Item;

public class RenderSnowball extends Render {
	public final Item item;

	/**
	 * The item renderer is ignored here; the game's keeps it to draw the sprite.
	 */
	public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
		super(renderManager);
		this.item = item;
	}

	@Override
	public String toString() {
		return "RenderSnowball of " + item;
	}
}
