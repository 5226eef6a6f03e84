/*
 * Defines a single-stack utility item and its recipe. The static field `block` builds it once, and
 * its constructor names it, registers it with the Forge item registry and places it in
 * mcreator_util.tab. load binds an inventory model on the client and adds a one-column recipe
 * whose bottom ingredient is a specific metadata variant. The remaining hooks do no work.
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

public class mcreator_pilers {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// Runs only on the client, because the Minecraft instance and its model mesher exist
			// only there.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:Pilers", "inventory"));
		}

		// Cells 1, 4 and 7 form the middle column of the 0 to 8 grid; '7' takes an ItemStack with
		// count 1 and metadata 1 instead of a bare item, so only that variant of
		// Items.field_151100_aR matches, while '1' and '4' accept their items as given.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:pilers"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{
				" 1 ", " 4 ", " 7 ",
				Character.valueOf('1'), Items.field_191525_da,
				Character.valueOf('4'), Items.field_151042_j, 
				Character.valueOf('7'), new ItemStack(Items.field_151100_aR, 1, 1)});
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	/**
	 * Created and registered when the class initializes, before load reads it for the model and
	 * recipe.
	 */
	public static Item block = new Itempilers();
	public static Object instance;

	static class Itempilers extends Item {
		public Itempilers() {
			this.func_77656_e(0);
			// 1 here, against 64 for the paper shell and plastic.
			this.field_77777_bU = 1;
			this.func_77655_b("pilers");
			this.setRegistryName("pilers");
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_util.tab);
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

		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds one fixed line, the same for every stack.
			list.add("Right click on block to defuse explosives");
		}
	}
}
