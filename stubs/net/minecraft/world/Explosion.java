// Stand-in for the game's Explosion: where an explosion was made, by what, how strong, and whether
// it breaks blocks. The stand-in breaks none.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity exploder;
	public final double x;
	public final double y;
	public final double z;
	public final float size;
	public final boolean damagesTerrain;

	public Explosion(Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) {
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}
}
