/*
 * Defines the scope crafting part, a plain item that stacks to 64 and has no use action, together
 * with its inventory model and shaped recipe. The item registers itself with Forge in its
 * constructor, so it is registered when the static block field is initialised; preInit is empty.
 * load then adds the client model and the recipe.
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

public class mcreator_scope {


	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:Scope", "inventory"));
		}

		// Slots '1', '3', '5' and '7' all take the same vanilla item, '0' takes a second vanilla
		// item and '8' a vanilla block, and the blank cells must be empty.
		GameRegistry.addShapedRecipe(
				new ResourceLocation("modernarsenal:scope"),
				new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[]{"01 ", "3 5", " 78",
						'0', Items.field_151079_bi,
						'1', Items.field_151042_j,
						'3', Items.field_151042_j,
						'5', Items.field_151042_j,
						'7', Items.field_151042_j,
						'8', Blocks.field_150359_w});

	}


	public void generateNether(World world, Random random, int chunkX, int chunkZ) {}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {}

	public void preInit(FMLPreInitializationEvent event) {}

	public void registerRenderers() {}

	//initialising variables
	public static Item block = new Itemscope();

	public static Object instance;

	static class Itemscope extends Item {
		public Itemscope() {
			func_77656_e(0);//item receives no damage
			field_77777_bU = 64;//item stacks to 64
			func_77655_b("scope");//sets unlocalised name
			setRegistryName("scope");//sets registry name
			// This call comes after setRegistryName because the registry keys each item by that
			// name.
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_part.tab);//sets tabs
		}

		/**
		 * Returns 1 for every stack and block state, with no change for different blocks.
		 */
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		/**
		 * Both this method and func_77626_a return a flat 0, and the rifle's 72000 shows that
		 * func_77626_a is the hold duration, so the scope has no hold-to-use time.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}
	}
}
