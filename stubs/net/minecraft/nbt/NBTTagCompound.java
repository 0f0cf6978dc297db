// Stand-in for the game's NBTTagCompound: the stand-in keeps no tag data on stacks.
package net.minecraft.nbt;

public class NBTTagCompound {
}
