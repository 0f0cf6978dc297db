// Stand-in for the game's EntityArrow: flies by its motion, slowed by drag and pulled by gravity,
// and stops at the first block in its way; it keeps its damage, critical flag and knockback.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** The shooter. */
	public Entity field_70250_c;
	private double damage = 2.0D;
	private boolean critical;
	private int knockbackStrength;
	/** Stopped at a block. */
	protected boolean field_70254_i;

	public EntityArrow(World world) {
		super(world);
		setSize(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	/** An arrow at the shooter's eyes, less 0.1; a player's arrow can be picked up. */
	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.getEyeHeight() - 0.1D,
				shooter.field_70161_v);
		field_70250_c = shooter;
		if (shooter instanceof EntityPlayer) {
			field_70251_a = PickupStatus.ALLOWED;
		}
	}

	/** Sets the motion along the direction at the velocity, spread at random as much as the inaccuracy asks. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motionX = (x / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		motionY = (y / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		motionZ = (z / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	/** Moves along the motion in steps of at most a tenth of a block, up to the first block that is not air. */
	@Override
	public void func_70071_h_() {
		if (field_70254_i) {
			return;
		}
		double length = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
		int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
		for (int step = 0; step < steps; step++) {
			double x = field_70165_t + motionX / steps;
			double y = field_70163_u + motionY / steps;
			double z = field_70161_v + motionZ / steps;
			BlockPos pos = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
			// Any block but air stops the arrow here, and entities are never hit; the game checks
			// collision boxes and strikes entities.
			if (field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
				field_70254_i = true;
				motionX = motionY = motionZ = 0;
				return;
			}
			setPosition(x, y, z);
		}
		motionX *= 0.99D;
		motionY = motionY * 0.99D - 0.05D;
		motionZ *= 0.99D;
	}
}
