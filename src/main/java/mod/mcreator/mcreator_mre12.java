/*
 * Provides mre12, a food item crafted in a T shape from one repeated ingredient, one other item
 * and a package, and refunding the package when eaten. Everything is wired up from class
 * initialization: the static block creates the item, and its constructor names it and registers it
 * with Forge. load then handles the remaining setup, binding the inventory model when running on
 * the client and adding the shaped recipe on either side. The rest of the public methods are no-op
 * hooks.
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

public class mcreator_mre12 {
	/**
	 * Single item instance created at class initialization; load reads it after that.
	 */
	public static Item block;
	public static Object instance;

	static {
		// The food values are 10 and 0.3 with no wolf-food flag. The following calls run on this
		// same object before any other code in the class can use it.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		// Client-side guard around the model binding, which needs the Minecraft client instance.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:mre12", "inventory"));
		}
		// The three item slots labelled 0, 2 and 4 all take the same ingredient, forming a T
		// together with slot 1. Slot 7, directly below the centre, holds the package. For example,
		// the middle row " 4 " fills only index 3+1 = 4.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre12"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "012", " 4 ", " 7 ", '0', Items.field_151015_O, '1',
						Items.field_185165_cW, '2', Items.field_151015_O, '4', Items.field_151015_O, '7',
						mcreator_package.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Always 0, so this item and any other stack passed in provide no burn time here.
	 */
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
			func_77655_b("mre12");
			setRegistryName("mre12");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// Keeps the parent's behaviour intact and then adds the package refund after it.
			super.func_77849_c(itemstack, world, entity);
			// Since f is 1.0, previous plus (current − previous) × 1 equals the current
			// coordinate. The cast truncates toward zero, so -0.5 becomes 0.
			// the empty package is given back after eating
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}
	}
}
