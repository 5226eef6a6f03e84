// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Minecraft's keyed registry: gives the value of a key, made on first request.
 */
public class RegistryNamespaced<K, V> {
	private final Map<K, V> values = new HashMap<>();
	private final Function<K, V> factory;

	public RegistryNamespaced(Function<K, V> factory) {
		this.factory = factory;
	}

	public V func_82594_a(K key) {
		// Makes and stores a value for a missing key; Minecraft gives null.
		return values.computeIfAbsent(key, factory);
	}
}
