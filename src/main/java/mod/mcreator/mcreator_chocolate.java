/*
 * Defines a food item crafted with a mcreator_package.block, and gives that package back to the
 * player after it is eaten. The item is built and registered in the static initializer, so it
 * exists once the class loads. load then binds its inventory model on the client and adds the
 * shaped recipe. The remaining hooks are empty, and addFuel returns 0.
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

public class mcreator_chocolate {
	public static Item block;
	public static Object instance;

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:chocolate", "inventory"));
		// In this plus shape, '1' and '4' take Items.field_151100_aR with metadata 3, and '3' and
		// '5' take Items.field_151102_aT. '7' below the centre takes the package, which eating
		// later returns.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:chocolate"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", "345", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 3), '3', Items.field_151102_aT, '4',
						new ItemStack(Items.field_151100_aR, 1, 3), '5', Items.field_151102_aT, '7', mcreator_package.block });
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

	static {
		// Amount 5 with saturation 0.3 restores 5 food level and 5 × 0.3 × 2 = 3.0 saturation, a
		// little less than the bread's 6 and 3.6.
		block = new CustomItemFood(5, 0.3f, false);
		// The constructor has already registered the item, so the stack size and tab are applied
		// to the registered instance.
		block.func_77625_d(64);
		block.func_77637_a(mcreator_ration.tab);
	}
	public static class CustomItemFood extends ItemFood {
		public CustomItemFood(int amount, float saturation, boolean isWolfFood) {
			super(amount, saturation, isWolfFood);
			func_77655_b("chocolate");
			setRegistryName("chocolate");
			ForgeRegistries.ITEMS.register(this);
		}

		// Eating gives the empty package back
		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent call runs first, then one package is handed back, and it is dropped near
			// the player if the inventory has no room.
			super.func_77849_c(itemstack, world, entity);
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}

	}
}
