/*
 * Defines mre1, a food item that hands the player one mcreator_package item after it is eaten. The
 * item is built and registered with Forge inside the static initializer, so it exists as soon as
 * the class is first loaded, and preInit has nothing to do. load binds the inventory model on the
 * client and adds a shaped recipe that uses a package. The world, fuel, server and renderer hooks
 * are empty.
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

public class mcreator_mre1
{

	public void load(FMLInitializationEvent event)
	{
		if (event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:mre1", "inventory"));
		}
		// Grid: Items.field_185163_cU top-centre, Items.field_151016_H middle-left, a
		// field_151100_aR stack with metadata 1 in the centre and a package bottom-centre; the
		// metadata-1 stack limits that cell to that one variant.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mre1"),
				new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] { " 1 ", "34 ", " 7 ",
						Character.valueOf('1'), Items.field_185163_cU, Character.valueOf('3'),
						Items.field_151016_H, Character.valueOf('4'),
						new ItemStack(Items.field_151100_aR, 1, 1), Character.valueOf('7'),
						mcreator_package.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public int addFuel(ItemStack fuel)
	{
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event)
	{
	}

	public void preInit(FMLPreInitializationEvent event)
	{
	}

	public void registerRenderers()
	{
	}

	public static Item block;
	public static Object instance;

	static
	{
		// ItemFood receives 10, 0.3F and false; then 8 is passed to func_77625_d and the creative
		// tab is taken from mcreator_ration.
		block = new CustomItemFood(10, 0.3F, false);
		block.func_77625_d(8);
		block.func_77637_a(mcreator_ration.tab);
	}

	public static class CustomItemFood extends ItemFood
	{

		public CustomItemFood(int par2, float par3, boolean par4)
		{
			// Registration sits in the constructor, so the single instance built in the static
			// initializer is registered the moment it is created; building another instance would
			// submit the name mre1 again.
			super(par2, par3, par4);
			this.func_77655_b("mre1");
			this.setRegistryName("mre1");
			ForgeRegistries.ITEMS.register(this);
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity)
		{
			// The base handling runs first; the instanceof test is false only for a null player,
			// and otherwise ItemHandlerHelper hands over one package.
			super.func_77849_c(itemStack, world, entity);
			if (entity instanceof EntityPlayer)
			{
				// give the empty package back after eating
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_package.block, 1));
			}
		}

	}
}
