/*
 * Defines a food item that is built, registered, given its stack limit and assigned its tab in the
 * static initializer. Its recipe fills the middle column of the grid, with mcreator_package.block
 * at the bottom, and its override hands one package back to the player, so the package used in
 * crafting is returned each time that override runs.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.ItemHandlerHelper;

public class mcreator_granola {
	public static Item block;
	public static Object instance;

	static {
		// The constructor registers the item with ForgeRegistries before func_77625_d(64) and the
		// tab are applied; the arguments are amount 6, saturation 0.3 and isWolfFood false.
		block = new CustomItemFood(6, (float) 0.3, false);
		block.func_77625_d(64);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// Model binding exists only on the client, so a dedicated server skips it.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:granola", "inventory"));
		}
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:granola"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { " 1 ", " 4 ", " 7 ", Character.valueOf('1'), Items.field_185163_cU, Character.valueOf('4'),
						Items.field_151014_N, Character.valueOf('7'), mcreator_package.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public static class CustomItemFood extends ItemFood {
		public CustomItemFood(int amount, float saturation, boolean isWolfFood) {
			super(amount, saturation, isWolfFood);
			func_77655_b("granola");
			setRegistryName("granola");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			// super runs first; since entity is typed EntityPlayer, this check fails only for
			// null, and giveItemToPlayer then receives a new stack of one package.
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}
	}
}
