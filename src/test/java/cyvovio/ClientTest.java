/*
 * Loads the mod once and keeps the returned server for both tests. One test checks the creative
 * tab's label, icon item and search bar, and that every item in the mod's namespace sits in that
 * tab. The other puts the registered renderer factories into a fresh manager and creates each
 * entity type in the overworld. For every non-sprite renderer it checks that the texture file
 * exists, counts the vertices the model emits per box, and checks how head and legs move for fixed
 * inputs.
 */
package cyvovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cyvovio.itemgroup.ThedeadseaItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest {
	private static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class. Both tests rely on the registries and holders it fills.
		server = ModLoader.load();
	}

	@Test
	void everyModItemIsInTheTabWhoseIconIsADeadBushWithoutSearchBar() {
		assertEquals("tabthedeadsea", ThedeadseaItemGroup.tab.getTabLabel());
		// The icon stack's item must be the very same object as a vanilla block's item.
		assertSame(Blocks.field_196555_aI.func_199767_j(), ThedeadseaItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ThedeadseaItemGroup.tab.hasSearchBar());
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// Only entries in the mod's namespace are checked. The assertion message is the item's
			// id.
			if (item.getRegistryName().func_110624_b().equals("cazfps_the_dead_sea"))
				assertSame(ThedeadseaItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
		}
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void everyEntityTypeHasARendererAndEachModelDrawsAllItsPartsWithItsTexture() throws Exception {
		EntityRendererManager manager = new EntityRendererManager();
		// Applies the renderer factories the elements registered to this new manager.
		RenderingRegistry.loadEntityRenderers(manager);
		World world = server.func_71218_a(DimensionType.field_223227_a_);
		int mobs = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			Entity entity = type.func_200721_a(world);
			EntityRenderer renderer = manager.func_78713_a(entity);
			assertNotNull(renderer, type.getRegistryName().toString());
			// Sprite-drawn entities, such as the gun bullet, have no model to check and are not
			// counted.
			if (renderer instanceof SpriteRenderer)
				continue;
			++mobs;
			ResourceLocation texture = renderer.func_110775_a(entity);
			// The texture must exist on the classpath at /assets/namespace/path.
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
			EntityModel model = ((MobRenderer) renderer).func_217764_d();
			List<Field> parts = new ArrayList<>();
			List<Float> rest = new ArrayList<>();
			int boxes = 0;
			// Only fields declared in the model's own class are read. Each part's rest pitch is
			// stored before any animation.
			for (Field field : model.getClass().getDeclaredFields()) {
				if (field.getType() == ModelRenderer.class) {
					field.setAccessible(true);
					parts.add(field);
					rest.add(((ModelRenderer) field.get(model)).field_78795_f);
					boxes += ((ModelRenderer) field.get(model)).cubeList.size();
				}
			}
			int[] vertices = {0};
			// The vertex consumer only counts calls. The one-element array lets the lambda change
			// the count.
			model.func_225598_a_(null, (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> ++vertices[0], 15, 0, 1, 1, 1, 1);
			assertTrue(boxes > 0);
			// Expects 8 vertices per declared box, so a model with 3 boxes must emit 24.
			assertEquals(8 * boxes, vertices[0], type.getRegistryName().toString());
			// Head yaw and pitch arrive in degrees, the pitch added to the head's rest tilt; the legs swing in
			// opposite phase by the limb swing amount.
			model.func_225597_a_(entity, 0, 0.5F, 0, 90, 45);
			// Parts other than head and the fields ending in Leg are not checked.
			for (int i = 0; i < parts.size(); ++i) {
				Field field = parts.get(i);
				ModelRenderer part = (ModelRenderer) field.get(model);
				if (field.getName().equals("head")) {
					// 90 degrees of yaw gives π/2. 45 degrees of pitch adds π/4 to the head's rest
					// tilt.
					assertEquals(Math.PI / 2, part.field_78796_g, 1e-5, type.getRegistryName().toString());
					assertEquals(rest.get(i) + Math.PI / 4, part.field_78795_f, 1e-5, type.getRegistryName().toString());
				} else if (field.getName().endsWith("Leg")) {
					// rightLeg must end at rest + 0.5 and every other leg at rest - 0.5.
					assertEquals(rest.get(i) + (field.getName().equals("rightLeg") ? 0.5 : -0.5), part.field_78795_f, 1e-5, type.getRegistryName().toString());
				}
			}
		}
		// Nine mob types must pass the model checks.
		assertEquals(9, mobs);
	}
}
