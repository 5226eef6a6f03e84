/*
 * Defines a plain stackable crafting item that registers itself when constructed and shows a
 * one-line tooltip. load binds its inventory model on the client and adds a recipe; the other
 * hooks are empty because the item has no entity, fuel value or world generation.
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

public class mcreator_package {

	public void load(FMLInitializationEvent event) {
		// Model binding happens on the client only; the recipe is registered on both sides.
		if (event.getSide() == net.minecraftforge.fml.relauncher.Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:Package", "inventory"));
		}
		// Two vanilla items stacked in the centre column, middle row then bottom row, make one
		// package.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:package"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "   ", " 4 ", " 7 ", '4', Items.field_151116_aA, '7', Items.field_151123_aH });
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
	 * Constructing this field registers the item, so registration happens when the class is first
	 * loaded rather than in preInit.
	 */
	public static Item block = new Itempackage();
	public static Object instance;

	static class Itempackage extends Item {

		/**
		 * Stacks to 64, is not damageable, and takes its creative tab from mcreator_ration.
		 */
		public Itempackage() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("package");
			setRegistryName("package");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_ration.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Zero use duration: the item has no hold-to-use action.
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			// Mining speed 1 against every block, the same as an empty hand.
			return 1F;
		}

		/**
		 * Appends one fixed line to the tooltip list.
		 */
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("A container for Food.");
		}

	}
}
