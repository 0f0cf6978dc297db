// Stand-in for the game's ResourceLocation: a "domain:path" name, in lower case; "minecraft" is the domain when none is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
				location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String domain, String path) {
		name = (domain + ":" + path).toLowerCase();
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && other.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
