// Stand-in for the game's Render: draws one kind of entity.
package net.minecraft.client.renderer.entity;

public abstract class Render {
	protected final RenderManager renderManager;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}
}
