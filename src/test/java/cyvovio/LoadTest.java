/*
 * One test loads the mod and checks the registries: the block order, the item count and names, and
 * the entity types, biomes, sound events and dimension in the mod's namespace. It then walks every
 * ObjectHolder annotation in the mod's scan data and checks that the field is filled with the
 * entry its value names. Finally it checks that the tab exists.
 */
package cyvovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import cyvovio.itemgroup.ThedeadseaItemGroup;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	/**
	 * Keeps only paths in the mod's namespace, in the registry's iteration order.
	 */
	private static List<String> modEntries(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName).filter(name -> name.func_110624_b().equals("cazfps_the_dead_sea"))
				.map(name -> name.func_110623_a()).collect(Collectors.toList());
	}

	@Test
	void loadingTheModRegistersEverythingFillsTheHoldersAndBuildsTheTab() throws Exception {
		ModLoader.load();
		// Blocks come in the elements' sort-id order.
		assertEquals(List.of("deadsand", "deadsandlayer", "deadsandlayerbigg", "deadstone", "deadstonebrick", "pathblock", "deadgrassblock", "deaddirt",
				"steelwall"), modEntries(ForgeRegistries.BLOCKS));
		List<String> items = modEntries(ForgeRegistries.ITEMS);
		// Nine spawn eggs, nine block items, plus the gun and ghostwaipon: 20 in all.
		assertEquals(9 + 9 + 2, items.size());
		for (String name : List.of("bigfoot", "deadcorps", "deadskeleton", "deadwalker", "deadwitch", "forestghost", "oldman", "sirenhead", "deadclown"))
			assertTrue(items.contains(name + "_spawn_egg") && modEntries(ForgeRegistries.ENTITIES).contains(name), name);
		// Every mod block must have an item with the same path.
		assertTrue(items.containsAll(List.of("gun", "ghostwaipon")) && modEntries(ForgeRegistries.BLOCKS).stream().allMatch(items::contains));
		assertTrue(modEntries(ForgeRegistries.ENTITIES).containsAll(List.of("entitybulletforestghost", "entitybulletgun")));
		assertEquals(List.of("thedeadgarden", "theforgottenforest", "streetofashs"), modEntries(ForgeRegistries.BIOMES));
		// The same order as the element set's sound array, with the spellings as they stand there.
		assertEquals(List.of("sirenheadliving", "sirenheadhurt", "sirenheaddeath", "oldman", "oldmandead", "bigfooy_living", "bigfott_hurt", "bigfoot_death",
				"witch_living", "witch_hurt", "witch_death"), modEntries(ForgeRegistries.SOUND_EVENTS));
		assertEquals(List.of("thedeadseadimension"), modEntries(ForgeRegistries.MOD_DIMENSIONS));
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("cazfps_the_dead_sea").getFile().getScanResult().getAnnotations()) {
			if (!data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			// getField finds only public fields, and a static field is read with a null instance.
			Object value = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null);
			assertNotNull(value, data.getMemberName() + " of " + data.getClassType().getClassName());
			// The annotation's value must equal the full id of what the field holds, for example
			// cazfps_the_dead_sea:deaddirt.
			assertEquals(data.getAnnotationData().get("value"), ((ForgeRegistryEntry<?>) value).getRegistryName().toString());
			++holders;
		}
		// Seventeen holder fields in total across the mod.
		assertEquals(17, holders);
		assertNotNull(ThedeadseaItemGroup.tab);
	}
}
