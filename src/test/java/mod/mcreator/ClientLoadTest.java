/*
 * Checks the registries after a client load. Mod items are picked out by the registry domain
 * "modernarsenal", and the totals 182 items, 62 entities and 142 recipes are fixed, so adding or
 * removing one means updating them. The models map and the renderer map must be keyed by exactly
 * the mod's items and entities, and the global event handler must be on the event bus.
 */
package mod.mcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Loading the mod as the single-player client.
 */
class ClientLoadTest extends Game {
	@Test
	void registersEveryItemEntityRecipeModelAndRenderer() {
		List<Item> items = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().getDomain().equals("modernarsenal"))
				.collect(Collectors.toList());
		assertEquals(182, items.size());
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("modernarsenal:beartrap")));
		assertEquals(62, EntityRegistry.ENTITIES.size());
		assertEquals(142, GameRegistry.RECIPES.size());
		Map<Item, ModelResourceLocation> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().models;
		// Set equality, so both an item without a model and a model for a non-mod item fail.
		assertEquals(new HashSet<>(items), models.keySet());
		// Every registered entity value needs a renderer, and no renderer may be keyed by anything
		// else.
		assertEquals(EntityRegistry.ENTITIES.values().stream().collect(Collectors.toSet()), RenderingRegistry.RENDERERS.keySet());
		assertTrue(MinecraftForge.EVENT_BUS.handlers.stream().anyMatch(handler -> handler instanceof mcreator_GlobalEventsmodernarsenal));
	}
}
