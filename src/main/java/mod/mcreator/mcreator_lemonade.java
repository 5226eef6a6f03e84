/*
 * Defines a drinkable food item that also gives the player one Items.field_151069_bo after it is
 * consumed, then registers its inventory model and a crafting recipe. The item is built and
 * registered in the static initializer the first time the class is loaded, so that load must
 * happen while the item registry still accepts entries. load reads the same static block for both
 * the model and the recipe.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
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

public class mcreator_lemonade {
	public static Item block;
	public static Object instance;

	static {
		// Runs once at class load. 4 and 0.3F go to ItemFood's hunger and saturation parameters,
		// and false marks it as not wolf food. Reading mcreator_ration.tab here also initialises
		// that class.
		block = new CustomItemFood(4, 0.3F, false);
		block.func_77625_d(1);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:lemonade", "inventory"));
		}
		// The pattern is a single centre column: mcreator_lemonBase over mcreator_pureWater over
		// Items.field_151069_bo, yielding one lemonade.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:lemonade"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[]
						{" 1 ", " 4 ", " 7 ",

						'1', mcreator_lemonBase.block,
						'4', mcreator_pureWater.block,
						'7', Items.field_151069_bo}

				);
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
		public CustomItemFood(int par2, float par3, boolean par4) {
			super(par2, par3, par4);
			func_77655_b("lemonade");
			setRegistryName("lemonade");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// super runs first, so the food's own effect applies before the extra item is handed
			// out. giveItemToPlayer puts the item in the inventory, or drops it at the player when
			// there is no room.
			super.func_77849_c(itemstack, world, entity);
			// hand back the empty bottle
			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(Items.field_151069_bo, 1));
			}
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.DRINK;
		}
	}
}
