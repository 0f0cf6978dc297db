// Stand-in for the game's EntityLightningBolt: a lightning bolt at a position; an effect-only bolt
// neither harms nor sets fire.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	public final boolean effectOnly;

	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		setPosition(x, y, z);
		this.effectOnly = effectOnly;
	}
}
