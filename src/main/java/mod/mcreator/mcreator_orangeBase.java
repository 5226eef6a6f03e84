/*
 * Defines one crafting-ingredient item and its recipe. The item is built in a static field
 * initializer and registers itself from its own constructor, so it is in ForgeRegistries.ITEMS
 * once the class is initialized. load later adds the client model binding and a shaped recipe, and
 * the other hooks do nothing.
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

public class mcreator_orangeBase {
	public static Item block = new ItemorangeBase();
	public static Object instance;

	public void registerRenderers() {
	
	}

	public void preInit(FMLPreInitializationEvent event) {
	
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:OrangeBase", "inventory"));
		}
		// A centered column: Items.field_151102_aT on top, a dye stack at metadata 14 in the
		// middle and mcreator_package.block at the bottom. Reading that static field initializes
		// mcreator_package if it has not been initialized already.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:orangebase"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{" 1 "," 4 "," 7 ", '1', Items.field_151102_aT, '4', new ItemStack(Items.field_151100_aR, 1, 14), '7', mcreator_package.block});
	}

	public void serverLoad(FMLServerStartingEvent event) {
	
	}

	public void generateNether(World world, Random random, int i, int i1) {
	
	}

	public void generateSurface(World world, Random random, int i, int i1) {
	
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}
	static class ItemorangeBase extends Item{
		public ItemorangeBase() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("orangebase");
			// The registry name has to be set before the register call on the next line.
			setRegistryName("orangebase");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_ration.tab);
		}
		public int func_77619_b() {
			return 0;
		}
		
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}
		
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}
		
		/**
		 * Adds the same single line to the list for every stack, with no check of side, world or
		 * flag.
		 */
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("Pour in water to make Instant Juice");
		}
	}

}
