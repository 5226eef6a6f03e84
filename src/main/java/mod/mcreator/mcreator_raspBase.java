/*
 * Provides a crafting-ingredient item. Its constructor registers it and places it in
 * mcreator_ration.tab, its overrides return fixed values and add one tooltip line, and load binds
 * the client model and adds its recipe.
 */
package mod.mcreator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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

public class mcreator_raspBase {

	/**
	 * Created when the class is first initialised, and since the constructor registers it,
	 * registration happens then; preInit stays empty.
	 */
	public static Item block = new ItemraspBase();

	static class ItemraspBase extends Item {
		public ItemraspBase() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("raspbase");
			setRegistryName("raspbase");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_ration.tab);
		}

		/**
		 * These three overrides return fixed values for every stack: 0, 0 and 1.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// One fixed line is added each time the tooltip list is built. It matches
			// mcreator_raspberry's recipe, which places this item above mcreator_pureWater.block.
			list.add("Pour it into water to make Instant Juice");
		}
	}

	public static Object instance;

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

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:RaspBase", "inventory"));
		// A single column of Items.field_151102_aT, then Items.field_151100_aR with metadata 5
		// (only that variant matches), then mcreator_package.block yields one item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:raspbase"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", " 4 ", " 7 ", Character.valueOf('1'),
						Items.field_151102_aT, Character.valueOf('4'),
						new ItemStack(Items.field_151100_aR, 1, 5), Character.valueOf('7'),
						mcreator_package.block });
	}
}
