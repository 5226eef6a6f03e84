/*
 * Sets up mre14, a food item whose recipe mixes items with a block ingredient, which is why Blocks
 * is imported here unlike its sibling files. Static initialization constructs the item and,
 * through the constructor, registers it with Forge. load attaches the client inventory model and
 * registers the shaped recipe. Eating the item returns a package to the player, and the remaining
 * hooks have no body.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class mcreator_mre14 {
	/**
	 * Sole instance of the item, assigned in the static block and then read by load.
	 */
	public static Item block;
	public static Object instance;

	static {
		// Food amount 10, saturation 0.3, not wolf food; reading mcreator_ration.tab here triggers
		// that class's initialization if it has not happened.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		// Limits the client-only model binding to client-side events; the recipe line is not
		// inside this branch.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:mre14", "inventory"));
		}
		// The shape is a plus sign: slot 1 on top, slots 3, 4 and 5 across the middle, and slot 7,
		// the package, at the bottom. Slot 5 takes a block rather than an item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre14"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", "345", " 7 ", '1', Items.field_151117_aB, '3',
						Items.field_151120_aE, '4', Items.field_151015_O, '5', Blocks.field_150338_P, '7',
						mcreator_package.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 whatever stack is given.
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
			func_77655_b("mre14");
			setRegistryName("mre14");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent call runs first so the usual eating effects apply before the package is
			// returned.
			super.func_77849_c(itemstack, world, entity);
			// With f fixed at 1.0 the formula yields the current coordinate. The int cast
			// truncates toward zero: 3.7 gives 3, and -0.5 gives 0.
			// the empty package is given back after eating
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}
	}
}
