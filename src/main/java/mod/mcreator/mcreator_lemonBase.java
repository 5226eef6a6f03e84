/*
 * Defines an item that stacks to 64, shows a fixed tooltip and has a shaped recipe. The static
 * initializer builds the item, and its constructor registers it with ForgeRegistries.ITEMS, so
 * registration happens at class load and preInit stays empty. load then binds the client inventory
 * model and adds a one-column recipe.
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

public class mcreator_lemonBase {

	public void load(FMLInitializationEvent event) {
		if(event.getSide()==Side.CLIENT) {
			// On the client, binds metadata 0 to the model "modernarsenal:LemonBase", whose casing
			// differs from the lowercase registry name.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,new ModelResourceLocation("modernarsenal:LemonBase", "inventory"));
		}
		// All three ingredients sit in the middle column. '4' is an ItemStack of
		// Items.field_151100_aR with metadata 11, so only that metadata matches.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:lemonbase"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] { " 1 ", " 4 ", " 7 ", '1', Items.field_151102_aT,'4',new ItemStack(Items.field_151100_aR, 1, 11),'7',mcreator_package.block});
	}
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	
	}
	
	public int addFuel(ItemStack fuel)
	{
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	
	}

	public void preInit(FMLPreInitializationEvent event) {
	
	}
	
	public void registerRenderers() {
	
	}

	
	public static Item block;
	static {
		block = new mcreator_lemonBase.ItemlemonBase();
	}
	public static Object instance;
	static class ItemlemonBase extends Item {

		public ItemlemonBase() {
			func_77656_e(0);
			// Stack limit 64 through field_77777_bU.
			field_77777_bU = 64;
			func_77655_b("lemonbase");
			setRegistryName("lemonbase");
			// Registering in the constructor means it happens when the static initializer first
			// runs, not in preInit.
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_ration.tab);
		}

		public int func_77619_b() {
			// The overrides here return fixed values whatever the stack or state.
			return 0;
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1f;
		}

		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds the same single line on every call, whatever the stack, world or flag.
			list.add("Pour it into water to make Instant Juice");
		}
	
	}

}
