// Stand-in for the game's RenderManager, which the entity renderers draw through.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
