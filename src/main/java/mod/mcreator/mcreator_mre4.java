/*
 * Defines a food item registered as "mre4", plus its inventory model and a shaped recipe. The item
 * is made and registered with Forge during static initialization of this class, before `load` uses
 * `block`. Eating it runs the inherited logic and then gives back one `mcreator_package.block`,
 * which the recipe requires in its bottom slot. The other hooks are empty, and `addFuel` returns
 * 0.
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

public class mcreator_mre4 {

	public static class CustomItemFood extends ItemFood {

		/**
		 * Sends 10, 0.3f and false to ItemFood, then registers the instance at once. A further
		 * construction would register another "mre4" item.
		 */
		public CustomItemFood(int amount, float saturation, boolean isWolfFood) {
			super(amount, saturation, isWolfFood);
			func_77655_b("mre4");
			setRegistryName("mre4");
			ForgeRegistries.ITEMS.register(this);
		}

		/**
		 * Inherited behavior first, then one `mcreator_package.block` for the eater.
		 * `giveItemToPlayer` drops the stack near the player if the inventory has no room.
		 */
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			// A null entity is rejected by this check, so no gift is made.
			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
			}
		}
	}

	/**
	 * Created a single time at class initialization, and reads `mcreator_ration.tab` then. Holds
	 * the chain's result, which `load` binds and crafts.
	 */
	public static Item block = new CustomItemFood(10, 0.3f, false).func_77625_d(8)
			.func_77637_a(mcreator_ration.tab);
	public static Object instance;

	public mcreator_mre4() {
		super();
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void load(FMLInitializationEvent event) {

		// The server side skips this call because it needs client-only classes. The recipe is
		// registered on either side.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:mre4", "inventory"));
		}

		// Example grid: '1' at top center; '3', '4', '5' in the middle with '3' and '5' the same
		// item; '7' = `mcreator_package.block` at bottom center. Crafting yields one mre4 and
		// spends one block, which eating returns.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre4"), new ResourceLocation("custom"),
				new ItemStack(mcreator_mre4.block, 1), new Object[] { " 1 ", "345", " 7 ", 
				Character.valueOf('1'), Items.field_151009_A, 
				Character.valueOf('3'), Items.field_151083_be, 
				Character.valueOf('4'), Items.field_151015_O, 
				Character.valueOf('5'), Items.field_151083_be, 
				Character.valueOf('7'), mcreator_package.block });
	}

	public void generateNether(World world, Random random, int posX, int posZ) {
	}

	public void generateSurface(World world, Random random, int posX, int posZ) {
	}

	/**
	 * Every stack, null included, gets 0.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void registerRenderers() {
	}

}
