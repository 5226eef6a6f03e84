/*
 * Defines a shotgun-shell magazine item that unpacks into mcreator_gauge12.block items. Both the
 * func_77659_a override and onItemUseFirst give the player six of them, run the inventory removal
 * call for one gauge12Mag, and play the item frame break sound. The constructor registers the
 * item, so building the static field at class initialisation is enough to register it. load binds
 * the client model and adds a recipe that fills every crafting slot.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.ItemHandlerHelper;

public class mcreator_gauge12Mag {

	public static Object instance;

	/**
	 * The world-generation, fuel, server, preInit and renderer hooks here are empty; addFuel
	 * returns 0 for any stack.
	 */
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

	public void load(FMLInitializationEvent event) {
		
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(
					block, 0, new ModelResourceLocation("modernarsenal:Gauge12Mag", "inventory"));

		// Every slot is filled: paperShell across the top row, and copperCasing in the centre
		// flanked by ItemStacks of Items.field_151100_aR built with count 1 and metadata 1 rather
		// than bare items. Items.field_151042_j fills the bottom row, and the recipe makes one
		// magazine.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:gauge12mag"), 
				new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[] { "012", "345", "678", '0', mcreator_paperShell.block, '1', mcreator_paperShell.block,
						'2', mcreator_paperShell.block, '3', (new ItemStack(Items.field_151100_aR, 1, 1)), '4',
						mcreator_copperCasing.block, '5', (new ItemStack(Items.field_151100_aR, 1, 1)), '6',
						Items.field_151042_j, '7', Items.field_151042_j, '8', Items.field_151042_j });
	}

	public void registerRenderers() {
	}

	public static Item block = new Itemgauge12Mag();

	static class Itemgauge12Mag extends Item {
		public Itemgauge12Mag() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("gauge12mag");
			setRegistryName("gauge12mag");
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_mag.tab);
		}

		/**
		 * func_77619_b and func_77626_a always return 0, and func_150893_a returns 1 whatever the
		 * stack or block state.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1f;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {

			// A partialTicks of 1.0 makes the interpolation collapse to the current position. y
			// then gains 1.62, so y = 70.4 gives 72.02, truncated to 72, and a sound at 72.5.
			float partialTicks = 1.0f;

			// The parent's result is taken before any effect and returned as is, so the shells and
			// sound do not change it.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);

			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62D);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);

			// Unpack the magazine into 6 shells and consume it
			if (entity instanceof EntityPlayer) {
				// Six shells are handed out before the magazine removal call runs, and that
				// removal goes through the inventory rather than the held stack.
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_gauge12.block, 6));
			}
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge12Mag.block, 1)
						.func_77973_b(), -1, 1, null);
			}

			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.itemframe.break")),
					SoundCategory.NEUTRAL, (float) (1), (float) (1));

			return ar;
		}

		/**
		 * Right-clicking a block also unpacks the magazine, with the sound at the clicked
		 * block. SUCCESS ends the click there.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand)
		{
			// The clicked position holds integer block coordinates, so adding 0.5 below puts the
			// sound at that block's centre.
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_gauge12.block, 6));
			}
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge12Mag.block, 1)
						.func_77973_b(), -1, 1, null);
			}
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.itemframe.break")),
					SoundCategory.NEUTRAL, (float) (1), (float) (1));
			return EnumActionResult.SUCCESS;
		}
	}
}
