/*
 * Loads the mod once as a dedicated server before any test in the class, then checks it registers
 * the same content as a client but no models or renderers. A second, isolated client load in its
 * own class loader lets the entity id maps of the two sides be compared. The last test runs a
 * command through Main and reads a game rule back.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loading the mod as a dedicated server, where the client is missing.
 */
class DedicatedServerLoadTest {
	@BeforeAll
	static void load() throws Exception {
		Main.load(Side.SERVER);
	}

	@Test
	void registersTheSameContentWithoutModelsOrRenderers() {
		assertEquals(182, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().getDomain().equals("modernarsenal")).count());
		assertEquals(62, EntityRegistry.ENTITIES.size());
		assertEquals(142, GameRegistry.RECIPES.size());
		// An identity check on the class, so a subclass of CommonProxymodernarsenal would also
		// fail.
		assertTrue(modernarsenal.proxy.getClass() == CommonProxymodernarsenal.class);
		assertTrue(RenderingRegistry.RENDERERS.isEmpty());
		assertThrows(IllegalStateException.class, Minecraft::func_71410_x);
	}

	@Test
	void entitiesHaveTheSameDistinctIdsAsOnAClientStartedApart() throws Exception {
		assertEquals(62, new HashSet<>(EntityRegistry.IDS.values()).size());
		// A null parent stops this loader from delegating to the test's loader. The client load
		// therefore gets its own copy of the mod's classes and static registries instead of
		// reusing the server's.
		try (URLClassLoader client = new URLClassLoader(new URL[] { Main.class.getProtectionDomain().getCodeSource().getLocation() }, null)) {
			// Side comes from the new loader because that loader's Main.load takes its own Side
			// class, not the one seen here.
			Class<?> side = client.loadClass(Side.class.getName());
			client.loadClass(Main.class.getName()).getMethod("load", side).invoke(null, side.getField("CLIENT").get(null));
			assertEquals(EntityRegistry.IDS, client.loadClass(EntityRegistry.class.getName()).getField("IDS").get(null));
		}
	}

	@Test
	void pickupOnADedicatedServerTurnsCommandFeedbackOff() {
		new Main().run("pickup carbonFiber");
		assertEquals("false", FMLCommonHandler.instance().getMinecraftServerInstance().gameRules.get("sendCommandFeedback"));
	}
}
