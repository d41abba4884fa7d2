// Stand-in for Forge's mod loader, not Forge: finds the mod by its mods.toml, scans its classes, constructs its @Mod class,
// fires the registry events in Forge's order (filling @ObjectHolder fields after each), the setup events, then starts a server.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final String[] GAME_PACKAGES = {"net/minecraft/", "net/minecraftforge/", "com/mojang/"};
	private static final IForgeRegistry<?>[] REGISTRY_ORDER = {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS,
			ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES, ForgeRegistries.MOD_DIMENSIONS};
	private static final List<String> mods = new ArrayList<>();
	private static MinecraftServer server;

	/**
	 * Forge's ModLoader has no such entry point; this one prints what the mods registered and
	 * whether a server started.
	 */
	public static void main(String[] args) throws Exception {
		load();
		for (IForgeRegistry<?> registry : REGISTRY_ORDER) {
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ":");
			for (ForgeRegistryEntry<?> entry : registry.getValues()) {
				if (mods.contains(entry.getRegistryName().func_110624_b()))
					System.out.println("  " + entry.getRegistryName());
			}
		}
		System.out.println("ObjectHolder fields:");
		for (String mod : mods) {
			for (ModFileScanData.AnnotationData data : ModList.get().getModFileById(mod).getFile().getScanResult().getAnnotations()) {
				if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					System.out.println("  " + data.getClassType().getClassName() + "." + data.getMemberName() + " = "
							+ holderField(data).get(null));
			}
		}
		System.out.println("server started: " + (ServerLifecycleHooks.getCurrentServer() != null));
		for (ModDimension dimension : ForgeRegistries.MOD_DIMENSIONS.getValues())
			System.out.println("  dimension type " + dimension.getRegistryName() + ": " + DimensionType.func_193417_a(dimension.getRegistryName()));
	}

	/** Loads every mod on the class path as the game does, once, and returns the started server. */
	public static synchronized MinecraftServer load() throws Exception {
		if (server != null)
			return server;
		Blocks.field_150350_a.getClass();
		Items.field_151103_aS.getClass();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (URL url : java.util.Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			String toml;
			try (InputStream in = url.openStream()) {
				toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher matcher = MOD_ID.matcher(toml);
			// Only modId entries are read here, while Forge also checks the file's mandatory
			// fields and dependencies and sorts mods before constructing them.
			while (matcher.find()) {
				String modId = matcher.group(1);
				ModFileScanData scan = scan(url);
				ModList.get().files.put(modId, new ModFileInfo(new ModFile(scan)));
				mods.add(modId);
				ModLoadingContext.get().setActiveNamespace(modId);
				for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
					if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
						Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
				}
			}
		}
		for (IForgeRegistry<?> registry : REGISTRY_ORDER) {
			modBus.post(new RegistryEvent.Register<>((IForgeRegistry) registry));
			fillHolders(registry);
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		// Forge posts FMLClientSetupEvent only on a client, while this stub always posts it.
		modBus.post(new FMLClientSetupEvent());
		ModLoadingContext.get().setActiveNamespace(null);
		server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		DimensionManager.fireRegister();
		return server;
	}

	private static void fillHolders(IForgeRegistry<?> registry) throws Exception {
		for (String mod : mods) {
			for (ModFileScanData.AnnotationData data : ModList.get().getModFileById(mod).getFile().getScanResult().getAnnotations()) {
				if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field field = holderField(data);
				// Forge also completes bare names from a class-level @ObjectHolder and fills that
				// class's public static final fields, while this stub looks up each field's own
				// value as written.
				Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
				if (value != null && registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
					sun.misc.Unsafe unsafe = unsafe();
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
		}
	}

	private static Field holderField(ModFileScanData.AnnotationData data) throws Exception {
		return Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
	}

	private static sun.misc.Unsafe unsafe() throws Exception {
		Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return (sun.misc.Unsafe) field.get(null);
	}

	/** Reads the annotations on the classes and fields of the mod file that holds this mods.toml. */
	private static ModFileScanData scan(URL toml) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		List<byte[]> classes = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (var entry : java.util.Collections.list(jar.entries())) {
					if (isModClass(entry.getName()))
						classes.add(jar.getInputStream(entry).readAllBytes());
				}
			}
		} else {
			Path root;
			try {
				root = Paths.get(toml.toURI()).getParent().getParent();
			} catch (java.net.URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					if (isModClass(root.relativize(file).toString().replace('\\', '/')))
						classes.add(Files.readAllBytes(file));
				}
			}
		}
		for (byte[] bytes : classes) {
			new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
				Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return record(descriptor, classType.getClassName());
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return record(annotation, name);
						}
					};
				}

				private AnnotationVisitor record(String descriptor, String member) {
					Map<String, Object> values = new HashMap<>();
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, member, values));
					// Forge also records enum and array values and annotations on methods, while
					// this stub keeps only plain values of class and field annotations.
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String name, Object value) {
							values.put(name, value);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scan;
	}

	/** stubs/ compiles into the same folder as the mod; the game's own classes are not part of the mod file. */
	private static boolean isModClass(String name) {
		for (String game : GAME_PACKAGES) {
			if (name.startsWith(game))
				return false;
		}
		return name.endsWith(".class");
	}
}
