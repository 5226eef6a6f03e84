/*
 * Registers the food item mre21 and its crafting recipe. The static initializer constructs the
 * item, which registers itself under "mre21", and then sets the stack limit and creative tab. load
 * adds a T-shaped recipe with mcreator_package.block at its base, plus a client-only model
 * binding. Eating gives the player that package back.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.ItemHandlerHelper;

public class mcreator_mre21 {
	public static Item block;
	public static Object instance;

	static {
		// The values 10, 0.3F and false go to ItemFood as the heal amount, saturation modifier and
		// wolf-food flag; by this point the constructor has already registered the item.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public void load(FMLInitializationEvent event) {
		// The model binding uses client-only classes, so it runs only when the event reports the
		// client side.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:mre21", "inventory"));
		}
		// Top row "012" is full, and " 4 " and " 7 " add the centre column, for a T of five cells.
		// '0' and '2' are one item, and '1' is a stack with damage value 11, so only that
		// sub-variant matches.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre21"), new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[]{"012", " 4 ", " 7 ", '0', Items.field_151016_H, '1', new ItemStack(Items.field_151100_aR, 1, 11), '2', Items.field_151016_H, '4',
						Items.field_179566_aV, '7', mcreator_package.block});
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 for any stack.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public static class CustomItemFood extends ItemFood {
		/**
		 * The name has to exist before register is called, and constructing the class again would
		 * register "mre21" twice.
		 */
		public CustomItemFood(int par2, float par3, boolean par4) {
			super(par2, par3, par4);
			this.func_77655_b("mre21");
			setRegistryName("mre21");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// Base food handling completes first, and then one package is given, dropping in the
			// world if the inventory is full.
			super.func_77849_c(itemstack, world, entity);
			// Hand back the empty package after eating
			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
			}
		}
	}
}
