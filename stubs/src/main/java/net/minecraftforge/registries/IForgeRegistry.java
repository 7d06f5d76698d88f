// Stand-in for Forge's IForgeRegistry: values under their "namespace:name" ids.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(String key, V value);

	V getValue(String key);

	String getKey(V value);
}
