/*
 * Defines a drinkable food item crafted from mcreator_orangeBase and mcreator_pureWater. The
 * static block constructs it, and that constructor registers it; the block then sets its stack
 * value and its tab. load adds the client model binding and the recipe. After the item is
 * consumed, the player receives a new Items.field_151069_bo, which is the same item used as the
 * bottom ingredient of the recipe.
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

public class mcreator_orangeJuice {
	public static Item block;
	public static Object instance;
	
	static {
		// The ItemFood arguments are 4 hunger, a 0.3 saturation modifier and false for the
		// wolf-food flag.
		block = new CustomItemFood(4, 0.3F, false);
		block.func_77625_d(1);
		block.func_77637_a(mcreator_ration.tab);
	}
	
	public void registerRenderers() {
	}
	
	public void preInit(FMLPreInitializationEvent event) {
	
	}
	
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:orangejuice", "inventory"));
		}
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:orangejuice"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{" 1 "," 4 "," 7 ", '1', mcreator_orangeBase.block, '4', mcreator_pureWater.block, '7', Items.field_151069_bo});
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
	static public class CustomItemFood extends ItemFood {
		
		public CustomItemFood(int par2, float par3, boolean par4) {
			super(par2, par3, par4);
			func_77655_b("orangejuice");
			setRegistryName("orangejuice");
			ForgeRegistries.ITEMS.register(this);
		}
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// super runs first, so the food is applied before the extra item is given. The
			// parameter is already typed EntityPlayer, so the instanceof test fails only when
			// entity is null, and in that case no item is given.
			super.func_77849_c(itemstack, world, entity);
			if (entity instanceof EntityPlayer) {
				// hand back the empty bottle
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(Items.field_151069_bo, 1));
			}
		}
		
		/**
		 * DRINK selects the drinking use animation instead of the eating one.
		 */
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.DRINK;
		}
	}
}
