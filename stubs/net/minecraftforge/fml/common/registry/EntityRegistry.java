// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

/**
 * Stand-in for Forge's entity registry: records each mod entity's name, class, network id and
 * registry name, refusing a name already taken and a mod object that is not the loaded mod.
 */
public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> ENTITIES = new LinkedHashMap<>();
	public static final Map<String, Integer> IDS = new LinkedHashMap<>();
	private static final Map<Class<?>, ResourceLocation> NAMES = new LinkedHashMap<>();

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (mod == null || mod != Loader.modInstance())
			throw new IllegalArgumentException("entity " + name + " names a mod object that is not the loaded mod: " + mod);
		if (ENTITIES.containsKey(name))
			throw new IllegalStateException("entity name already taken: " + name);
		ENTITIES.put(name, entityClass);
		IDS.put(name, id);
		NAMES.put(entityClass, registryName);
	}

	public static String nameOf(Class<?> entityClass) {
		ResourceLocation name = NAMES.get(entityClass);
		return name == null ? null : name.toString();
	}
}
