/*
 * Defines the sulfurpowder item, hands it mcreator_part.tab and binds its inventory model on the
 * client. block is built, and so registered in ForgeRegistries.ITEMS, when the class initializes,
 * and load relies on that. The world-generation, fuel and server hooks do nothing, and addFuel
 * returns 0.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class mcreator_sulfurPowder {
	public void load(FMLInitializationEvent event) {
		// A dedicated server skips this, because Minecraft.func_71410_x throws there.
		// ClientLoadTest checks that the models map ends up keyed by exactly the mod's items, so
		// every item class needs this call.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:sulfurpowder", "inventory"));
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

	public static Item block = new ItemsulfurPowder();
	public static Object instance;

	static class ItemsulfurPowder extends Item {
		public ItemsulfurPowder() {
			func_77656_e(0);
			// 64, the same as the other part items shown.
			field_77777_bU = 64;
			func_77655_b("sulfurpowder");
			setRegistryName("sulfurpowder");
			ForgeRegistries.ITEMS.register(this);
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
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}
	}
}
