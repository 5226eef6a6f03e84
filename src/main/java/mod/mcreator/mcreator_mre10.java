/*
 * Gives the mod an edible item called mre10, crafted on a shaped grid that uses a package item,
 * with a package returned after eating. The static initializer builds the item when the class is
 * first initialized. The nested constructor registers it with Forge's item registry at that same
 * moment, so registration follows class loading rather than any lifecycle event. load then binds
 * the inventory model on the client and adds the crafting recipe. The other world, fuel and
 * lifecycle hooks do nothing.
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

public class mcreator_mre10 {
	/**
	 * Assigned once by the static block, then read by load for both the model binding and the
	 * recipe output.
	 */
	public static Item block;
	public static Object instance;

	static {
		// Passes a food amount of 10, saturation of 0.3 and a false wolf-food flag; reading
		// mcreator_ration.tab two lines below also initializes that class if it has not run yet.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		// Model binding needs client-only classes, so it runs only on the client side, while the
		// recipe below is added on every side.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:mre10", "inventory"));
		}
		// Pattern characters are grid slot indexes read left to right, top to bottom: '7' sits in
		// row three, column two, so 2×3+1 = 7. Spaces are empty slots, and the ingredient built
		// with damage value 1 matches only that variant.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre10"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", " 4 ", " 7 ", '0', Items.field_151016_H, '1',
						new ItemStack(Items.field_151100_aR, 1, 1), '4', Items.field_151015_O, '7',
						mcreator_package.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 for every stack passed in.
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
			func_77655_b("mre10");
			setRegistryName("mre10");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent's eating behaviour runs before the package is handed over.
			super.func_77849_c(itemstack, world, entity);
			// the empty package is given back after eating
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}
	}
}
