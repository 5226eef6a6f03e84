/*
 * Adds mre11, a food item whose recipe fills two full rows plus the package slot and which gives a
 * package back after it is eaten. Class initialization runs the static block, which constructs the
 * item; the constructor's register call makes it known to Forge immediately. On initialization,
 * load binds the item's inventory model on the client only and then adds one shaped recipe named
 * after the item. The world generation, fuel, server and renderer hooks are left empty.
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

public class mcreator_mre11 {
	/**
	 * The one shared instance, created in the static block and used by load as both the model
	 * target and the crafted result.
	 */
	public static Item block;
	public static Object instance;

	static {
		// Runs once when the class initializes. The mcreator_ration.tab read two lines below
		// forces that class to initialize first if needed, so its tab must be ready by then.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		// The client-only model call is skipped on a server-side event, but execution still falls
		// through to the recipe.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:mre11", "inventory"));
		}
		// Keys match slot indexes 0 to 8, so "012" and "345" fill the top two rows and " 7 "
		// leaves only the bottom centre used. Slots 0 and 2 take the same item, giving six
		// ingredients in total, and one mre11 comes out.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre11"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "012", "345", " 7 ", '0', Items.field_151016_H, '1',
						Items.field_185165_cW, '2', Items.field_151016_H, '3', Items.field_151172_bF, '4',
						Items.field_151015_O, '5', Items.field_151174_bG, '7', mcreator_package.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * No stack is ever accepted as fuel: 0 comes back regardless of input.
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
			func_77655_b("mre11");
			setRegistryName("mre11");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// Parent handling goes first; only afterwards does the player receive one package.
			super.func_77849_c(itemstack, world, entity);
			// With f = 1.0 each coordinate is simply the current one, truncated toward zero by the
			// cast: 7.9 gives 7, and -0.5 gives 0.
			// the empty package is given back after eating
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}
	}
}
