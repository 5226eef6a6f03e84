/*
 * Defines a magazine item that, when used, trades itself for six mcreator_lightSniper.block items,
 * which the M14 class consumes as ammunition, and plays a door-closing sound. The static block
 * field holds the single item instance. Its constructor registers the item as soon as this class
 * loads, so preInit has nothing to do. load binds the inventory model on the client and adds a
 * shaped recipe. The two use handlers perform the same exchange and differ only in where the sound
 * is placed.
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

public class mcreator_lightSniperMag {
	
	public void preInit(FMLPreInitializationEvent event) {
		
	}
	
	public void load(FMLInitializationEvent event) {
		// The model binding runs only on the client side; the recipe below is added on every side.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0,
							new ModelResourceLocation("modernarsenal:LightSniperMag", "inventory"));
		}
		// In the 3 by 3 pattern, spaces are empty slots. Key 1 sits top centre and key 4, the
		// copper casing item, sits in the centre. The bottom row is filled with one vanilla item,
		// since 6, 7 and 8 all map to the same entry. The recipe yields one magazine.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:lightsnipermag"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { " 1 ", " 4 ", "678", '1', Items.field_151043_k, '4',
						mcreator_copperCasing.block, '6', Items.field_151042_j, '7',
						Items.field_151042_j, '8', Items.field_151042_j });
	}
	
	public void serverLoad(FMLServerStartingEvent event) {
		
	}
	
	public void registerRenderers() {
		
	}
	
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}
	
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
	
	public int addFuel(ItemStack fuel) {
		return 0;
	}
	
	/**
	 * The instance is created when this class initialises and its constructor registers it, so the
	 * first access to this class performs the registration.
	 */
	public static Item block = new ItemlightSniperMag();
	public static Object instance;
	
	static class ItemlightSniperMag extends Item {
		public ItemlightSniperMag() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("lightsnipermag");
			setRegistryName("lightsnipermag");
			ForgeRegistries.ITEMS.register(this);
			// The tab is read once here, so mcreator_mag.tab must already be set when this class
			// is first loaded.
			func_77637_a(mcreator_mag.tab);
		}
		
		public int func_77619_b() {
			return 0;
		}
		
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}
		
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// With f at 1, prev + (cur - prev) * f reduces to the current position; for x moving
			// from 10.0 to 10.4 it gives 10.4.
			float f = 1F;
			// The superclass result is computed before the exchange and returned unchanged at the
			// end, so the exchange does not alter the result reported for the click.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * f);
			// The 1.62 lifts the point above the feet before truncation; a player at y 64.0 gives
			// j = 65.
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * f + 1.62D);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * f);
			// Six ammunition items are added first and one magazine is then taken from the
			// inventory, so each use trades one magazine for six rounds.
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_lightSniper.block, 6));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_lightSniperMag.block,
						-1, 1, null);
			// The int casts truncate toward zero, so the +0.5 centres the sound on the block for
			// positive coordinates, while x = -3.7 becomes -3 and the sound plays at -2.5.
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(
							new ResourceLocation("block.iron_door.close")),
					SoundCategory.NEUTRAL, (float) (1), (float) (1));
			return ar;
		}
		
		/**
		 * Same exchange as the right-click handler, but the sound is centred on the clicked block
		 * rather than on the player. SUCCESS ends the handling of the click.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX, float hitY,
				float hitZ, EnumHand hand) {
			// These are the whole-block coordinates of the clicked position, so the +0.5 offsets
			// below put the sound at that block's exact centre.
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_lightSniper.block, 6));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_lightSniperMag.block,
						-1, 1, null);
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(
							new ResourceLocation("block.iron_door.close")),
					SoundCategory.NEUTRAL, (float) (1), (float) (1));
			return EnumActionResult.SUCCESS;
		}
	}
}
