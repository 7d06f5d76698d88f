// Stand-in for Forge's ForgeRegistry: a registry kept in a map.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	/**
	 * Keys are Strings here; Forge uses ResourceLocation ids.
	 */
	private final Map<String, V> values = new LinkedHashMap<>();

	@Override
	public void register(String key, V value) {
		values.put(key, value);
	}

	@Override
	public V getValue(String key) {
		return values.get(key);
	}

	@Override
	public String getKey(V value) {
		for (Map.Entry<String, V> entry : values.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}
}
