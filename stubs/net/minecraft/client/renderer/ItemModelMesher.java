// Stand-in for the game's ItemModelMesher: which model is drawn for each item and metadata.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
	private final Map<Item, Map<Integer, ModelResourceLocation>> locations = new HashMap<>();

	public void func_178086_a(Item item, int metadata, ModelResourceLocation location) {
		locations.computeIfAbsent(item, key -> new HashMap<>()).put(metadata, location);
	}

	public ModelResourceLocation getLocation(Item item, int metadata) {
		return locations.getOrDefault(item, new HashMap<>()).get(metadata);
	}
}
