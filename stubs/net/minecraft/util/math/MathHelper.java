// Stand-in for the game's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	/** The largest whole number not above the value. */
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
