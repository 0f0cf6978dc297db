// Stand-in for the game's RegistryNamespaced. The game fills it with all its entries; the stand-in
// makes the entry for a name the first time that name is asked for, and gives that entry after.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> entries = new HashMap<>();
	private final Function<K, V> maker;

	public RegistryNamespaced(Function<K, V> maker) {
		this.maker = maker;
	}

	public V func_82594_a(K name) {
		// The game gives null for unknown names.
		return entries.computeIfAbsent(name, maker);
	}
}
