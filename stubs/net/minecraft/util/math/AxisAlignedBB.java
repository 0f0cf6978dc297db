// Stand-in for the game's AxisAlignedBB: a box between a minimum and a maximum corner.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
}
