/*
 * Defines an edible item and what happens after it is eaten. The item is built in the static
 * initializer when the class first loads, and its constructor registers it in the item registry,
 * so the static field is ready once the class has loaded. At init time, load adds the inventory
 * model on the client and a shaped crafting recipe. Eating the item gives back one package item,
 * which is also a recipe ingredient, so the package cycles between crafting and eating.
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

public class mcreator_mre8 {
	public static Item block;
	public static Object instance;

	static {
		// Heal amount 10, saturation 0.3 and not wolf food. Building it also registers it, so the
		// two calls below act on an item that is already registered.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		// The Minecraft client singleton is only touched on the client side, while the recipe
		// below is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:mre8", "inventory"));
		}

		// The top row is empty, keys 3, 4 and 5 run across the middle, and key 7 (the package)
		// sits at the bottom centre. Keys 3 and 5 name the same item, and each craft yields one
		// item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre8"), new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[]{
				"   ",
				"345",
				" 7 ",
				'3', Items.field_151147_al,
				'4', Items.field_185165_cW,
				'5', Items.field_151147_al,
				'7', mcreator_package.block,
				});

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
		public CustomItemFood(int healAmount, float saturation, boolean wolfFood) {
			super(healAmount, saturation, wolfFood);
			func_77655_b("mre8");
			setRegistryName("mre8");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
			// The parent handling runs first, and then a new stack of one package is added for
			// each portion eaten.
			super.func_77849_c(stack, world, player);
			// hands back the empty package after eating
			if (player instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(mcreator_package.block, 1));
			}

		}
	}
}
