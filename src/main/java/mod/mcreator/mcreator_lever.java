/*
 * Defines a plain crafting-component item and registers it in its constructor, which runs when the
 * class loads. On init it registers the inventory model (client only) and a shaped recipe. The
 * shotgun and sniper recipes read its block field as their '7' ingredient, so reading that field
 * first triggers this class's initialiser.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class mcreator_lever {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:Lever", "inventory"));
		}
		// The pattern puts Blocks.field_150430_aB alone in the top-left. Items.field_191525_da
		// fills the whole middle row and the two right cells of the bottom row, five in all. The
		// output is one lever.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:lever"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[]
						{"0  ", "345", " 78",

						'0', Blocks.field_150430_aB,
						'3', Items.field_191525_da,
						'4', Items.field_191525_da,
						'5', Items.field_191525_da,
						'7', Items.field_191525_da,
						'8', Items.field_191525_da}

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

	/**
	 * This initialiser runs at class load and the constructor registers the item right then, so
	 * the registered instance exists before load uses it.
	 */
	public static Item block = new Itemlever();
	public static Object instance;

	static class Itemlever extends Item {
		public Itemlever() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("lever");
			setRegistryName("lever");

			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_part.tab);
		}

		/**
		 * These three overrides return fixed values whatever stack or block state they get: 0, 0
		 * and 1.0F.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}
	}
}
