// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Forge's registry: entries by registry name, each name taken once.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry.Impl<V>> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalStateException("registered without a registry name: " + value);
		if (entries.containsKey(name))
			throw new IllegalStateException("registry name already taken: " + name);
		entries.put(name, value);
	}

	public V getValue(ResourceLocation name) {
		// A missing name gives null, unlike Forge, which gives the registry's default, such as
		// air.
		return entries.get(name);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
