// Stand-in for the game's Entity: a thing in a world, with its position, motion, size, look
// direction, fire time and dead flag.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double motionX;
	public double motionY;
	public double motionZ;
	/** Degrees: yaw 0 faces +z and yaw 90 faces -x; pitch 90 faces straight down. */
	public float rotationYaw;
	public float rotationPitch;
	public boolean isDead;
	/** Ticks left burning. */
	public int fire;
	protected final Random rand = new Random();
	private float width = 0.6F;
	private float height = 1.8F;

	public Entity(World world) {
		field_70170_p = world;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** The box the entity fills: its width around its position, its height up from it. */
	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2,
				field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
	}

	/** The unit vector the entity looks along. */
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(rotationYaw);
		double pitch = Math.toRadians(rotationPitch);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Sets the entity on fire for the given seconds, unless it burns longer already. */
	public void func_70015_d(int seconds) {
		// Unlike the game, worn fire protection does not shorten the time here.
		fire = Math.max(fire, seconds * 20);
	}

	/** One tick of the entity's life. */
	public void func_70071_h_() {
	}
}
