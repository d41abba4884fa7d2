/*
 * Holds the shared lists that every element fills and the mod registers. The mod builds one
 * instance. Its constructor creates the sound events at once, then builds and sorts the tagged
 * elements. Each element's initElements then adds suppliers in sort-id order, and that becomes the
 * order in which entries are registered. Elements keep a reference to this object and write into
 * its public lists.
 */
package cyvovio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class marked with ModElement.Tag in the mod's scan data, builds it, sorts the elements by
 * sort id and lets each add its suppliers to the lists that the mod registers.
 */
public class CyvoVioModElements {
	/**
	 * Sorted by ascending sort id once the constructor finishes. Later setup calls walk it in that
	 * order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public CyvoVioModElements() {
		// Each name becomes a location in the mod's namespace, for example "oldman" becomes
		// cazfps_the_dead_sea:oldman. That location is used both as the sound's id and as its
		// registry name.
		for (String sound : new String[]{"sirenheadliving", "sirenheadhurt", "sirenheaddeath", "oldman", "oldmandead", "bigfooy_living", "bigfott_hurt",
				"bigfoot_death", "witch_living", "witch_hurt", "witch_death"}) {
			ResourceLocation name = new ResourceLocation("cazfps_the_dead_sea", sound);
			sounds.add(new SoundEvent(name).setRegistryName(name));
		}
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("cazfps_the_dead_sea").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				// Annotation data carries type names, not loaded classes, so the match is made on
				// the class name string.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built. The class needs a public
					// constructor that takes this class, or the lookup throws.
					if (clazz.getSuperclass() == CyvoVioModElements.ModElement.class)
						elements.add((CyvoVioModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure stops mod construction instead of skipping the element.
			throw new RuntimeException(e);
		}
		// Sorting before initElements makes the suppliers land in sort-id order. For example,
		// pathblock (13) is added before deaddirt (18).
		Collections.sort(elements);
		elements.forEach(CyvoVioModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CyvoVioModElements elements;
		/**
		 * Sort key given by each subclass. It has no other use here.
		 */
		protected final int sortid;

		public ModElement(CyvoVioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element, after sorting. Subclasses add their suppliers to the shared
		 * lists here.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sort id: 13 against 18 gives -5. Equal ids give 0, and because
			// Collections.sort is stable they keep their scan order.
			return this.sortid - other.sortid;
		}
	}
}
