/*
 * Defines a food item crafted from Items.field_151025_P placed above a mcreator_package.block, and
 * gives one package back to the player after it is eaten. The item is built and registered in the
 * static initializer, so it exists as soon as the class loads. load then binds its inventory model
 * on the client and adds the recipe, which places the two ingredients in the centre column.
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

public class mcreator_bread {
	public static Item block;
	public static Object instance;

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:bread", "inventory"));
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:bread"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "   ", " 4 ", " 7 ", '4', Items.field_151025_P, '7', mcreator_package.block });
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
		// The constructor takes amount 6 and saturation 0.3. Vanilla food stats add amount ×
		// saturation × 2, so one bread restores 6 food level and 6 × 0.3 × 2 = 3.6 saturation.
		block = new CustomItemFood(6, 0.3f, false);
		// The constructor has already registered the item, so the stack size and tab are set on
		// the registered instance afterwards.
		block.func_77625_d(64);
		block.func_77637_a(mcreator_ration.tab);
	}
	public static class CustomItemFood extends ItemFood {
		public CustomItemFood(int amount, float saturation, boolean isWolfFood) {
			super(amount, saturation, isWolfFood);
			func_77655_b("bread");
			setRegistryName("bread");
			ForgeRegistries.ITEMS.register(this);
		}

		// Eating gives the empty package back
		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent call runs first, then one package is handed back, and it is dropped near
			// the player if the inventory is full.
			super.func_77849_c(itemstack, world, entity);
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
		}

	}
}
