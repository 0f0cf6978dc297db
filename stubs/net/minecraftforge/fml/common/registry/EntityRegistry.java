// Stand-in for Forge's EntityRegistry: the mods' entities, each with its registry name, class,
// name, mod-local id and tracking values.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class EntityRegistry {
	private static final List<EntityRegistration> registrations = new ArrayList<>();

	/** Refuses a mod object that is not a loaded @Mod instance: Forge finds no mod for it. */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass,
			String entityName, int id, Object mod, int trackingRange, int updateFrequency,
			boolean sendsVelocityUpdates) {
		// Forge also takes a mod id string here, which this stub refuses.
		if (!Loader.isModInstance(mod)) {
			throw new IllegalArgumentException("No loaded mod is " + mod + ", to register " + entityName);
		}
		registrations.add(new EntityRegistration(mod, registryName, entityClass, entityName, id, trackingRange,
				updateFrequency, sendsVelocityUpdates));
	}

	public static List<EntityRegistration> getRegistrations() {
		return Collections.unmodifiableList(registrations);
	}

	/** The entity that a client spawns for this mod and mod-local id: the first registered with them. */
	public static EntityRegistration lookupModSpawn(Object mod, int id) {
		for (EntityRegistration registration : registrations) {
			if (registration.mod == mod && registration.modEntityId == id) {
				return registration;
			}
		}
		return null;
	}

	public static class EntityRegistration {
		public final Object mod;
		public final ResourceLocation registryName;
		public final Class<? extends Entity> entityClass;
		public final String entityName;
		public final int modEntityId;
		public final int trackingRange;
		public final int updateFrequency;
		public final boolean sendsVelocityUpdates;

		EntityRegistration(Object mod, ResourceLocation registryName, Class<? extends Entity> entityClass,
				String entityName, int modEntityId, int trackingRange, int updateFrequency,
				boolean sendsVelocityUpdates) {
			this.mod = mod;
			this.registryName = registryName;
			this.entityClass = entityClass;
			this.entityName = entityName;
			this.modEntityId = modEntityId;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}
}
