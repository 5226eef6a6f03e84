/*
 * Provides a drinkable food item. It is built in a static initialiser, registers itself in its
 * constructor, hands back an Items.field_151069_bo after being consumed, and is crafted from
 * mcreator_raspBase, mcreator_pureWater and that same bottle item.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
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

public class mcreator_raspberry {

	public static Item block;
	static {
		// The constructor registers the item before the next two lines run; they change the same
		// object, so the registered item still receives the func_77625_d(1) and tab settings.
		block = new CustomItemFood(4, 0.3f, false);
		block.func_77625_d(1);
		block.func_77637_a(mcreator_ration.tab);
	}

	public static class CustomItemFood extends ItemFood {

		/**
		 * The arguments go unchanged to ItemFood; the static block passes 4, 0.3f and false.
		 */
		public CustomItemFood(int par2, float par3, boolean par4) {
			super(par2, par3, par4);
			this.func_77655_b("raspberry");
			setRegistryName("raspberry");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			// The parent's handling finishes before the bottle is handed over.
			super.func_77849_c(itemStack, world, entity);
			// hand back the empty bottle
			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(Items.field_151069_bo, 1));
			}
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			// Every stack reports DRINK as its use action.
			return EnumAction.DRINK;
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
					new ModelResourceLocation("modernarsenal:raspberry", "inventory"));
		// Top to bottom, the column holds mcreator_raspBase.block, mcreator_pureWater.block and
		// Items.field_151069_bo. Crafting uses one of that bottle item, and drinking returns one
		// through func_77849_c.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:raspberry"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", " 4 ", " 7 ", Character.valueOf('1'),
						mcreator_raspBase.block, Character.valueOf('4'), mcreator_pureWater.block,
						Character.valueOf('7'), Items.field_151069_bo });
	}
}
