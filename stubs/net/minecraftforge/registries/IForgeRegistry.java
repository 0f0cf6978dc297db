// Stand-in for Forge's IForgeRegistry (a class here): entries by registry name, in the order they came.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	/** Refuses an entry with no registry name, or with a name that another entry holds. */
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) {
			throw new IllegalArgumentException("Can't register " + value + ": it has no registry name");
		}
		if (entries.containsKey(name)) {
			throw new IllegalArgumentException("Can't register " + value + ": " + name + " is taken");
		}
		entries.put(name, value);
	}

	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
