/*
 * Defines a crafting ingredient item that registers itself with Forge's item registry when the
 * class is first initialized. In load it binds the item's inventory model on the client and adds
 * one shaped recipe. The recipe reads other item classes through their static block fields, so
 * those classes also initialize and register at that point. The remaining hooks are empty, and
 * addFuel returns 0.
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

public class mcreator_blackGunpowder {
	/**
	 * Model binding runs only on the client side, because the Minecraft class exists only there.
	 * The recipe is added on both sides.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:BlackGunpowder", "inventory"));
		// The pattern " 1 ", "345", " 7 " is a plus shape: '1' above the centre, '3' '4' '5'
		// across the middle row and '7' below, with spaces as empty slots. Slots '3' and '5' take
		// Items.field_151044_h with metadata 1. The centre takes mcreator_sulfurPowder.block,
		// which must already be non-null when load runs.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:blackgunpowder"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", "345", " 7 ", '1', Items.field_151145_ak, '3',
						new ItemStack(Items.field_151044_h, 1, 1), '4', mcreator_sulfurPowder.block, '5', new ItemStack(Items.field_151044_h, 1, 1), '7',
						Items.field_151054_z });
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
	 * The instance is created during class initialization, and its constructor registers it, so
	 * the first read of this field is what triggers registration.
	 */
	public static Item block = new ItemblackGunpowder();
	public static Object instance;

	static class ItemblackGunpowder extends Item {
		public ItemblackGunpowder() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("blackgunpowder");
			setRegistryName("blackgunpowder");
			ForgeRegistries.ITEMS.register(this);
			// The item is registered before its tab is assigned. Reading mcreator_part.tab here
			// initializes that class if it has not been already.
			this.func_77637_a(mcreator_part.tab);
		}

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
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds one fixed line to the list it is given each time the tooltip is built.
			list.add("A very special type of gunpowder");
		}

	}
}
