// Stand-in for the game's CreativeTabs: a tab of the creative inventory, with its label and icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class CreativeTabs {
	private final String label;

	/**
	 * Unlike the game's, this constructor adds the tab to no tab list.
	 */
	public CreativeTabs(String label) {
		this.label = label;
	}

	public String getTabLabel() {
		return label;
	}

	/** The stack drawn as the tab's icon. */
	@SideOnly(Side.CLIENT)
	public abstract ItemStack func_78016_d();
}
