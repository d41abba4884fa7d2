// Stand-in for Forge's ForgeRegistry, not Forge: entries by name, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> superType) {
		this.superType = superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Can't register an entry without a name: " + value);
		if (entries.putIfAbsent(key, value) != null)
			throw new IllegalArgumentException("Duplicate registration of " + key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// Gives null for an unknown name, unlike Forge, whose defaulted registries such as blocks
		// and items give their default entry.
		return entries.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return entries.get(value.getRegistryName()) == value ? value.getRegistryName() : null;
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(entries.values());
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}
}
