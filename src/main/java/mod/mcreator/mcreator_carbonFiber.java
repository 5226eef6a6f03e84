/*
 * Defines a crafting material item that registers itself with Forge when the class initializes.
 * The armor recipes read it as mcreator_carbonFiber.block. load binds its inventory model on the
 * client and adds a full 3x3 shaped recipe. The other hooks do nothing, and addFuel returns 0.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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

public class mcreator_carbonFiber {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:CarbonFiber", "inventory"));
		// Every slot is filled. The corners and centre ('0','2','4','6','8') take
		// Items.field_151044_h, and the four edges ('1','3','5','7') take Items.field_151045_i.
		// One craft therefore uses 5 of the first and 4 of the second to make one carbon fiber.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:carbonfiber"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "012", "345", "678", '0', Items.field_151044_h, '1', Items.field_151045_i, '2', Items.field_151044_h, '3', Items.field_151045_i, '4',
						Items.field_151044_h, '5', Items.field_151045_i, '6', Items.field_151044_h, '7', Items.field_151045_i, '8', Items.field_151044_h });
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
	 * Building this instance registers it through the constructor, so the first access to the
	 * class is what adds the item to the registry.
	 */
	public static Item block = new ItemcarbonFiber();
	public static Object instance;

	static class ItemcarbonFiber extends Item {
		public ItemcarbonFiber() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("carbonfiber");
			setRegistryName("carbonfiber");
			ForgeRegistries.ITEMS.register(this);
			// mcreator_part.tab is read during construction, which initializes that class if it
			// has not been already.
			this.func_77637_a(mcreator_part.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

	}
}
