/*
 * Defines a magazine item that, when used, gives the player eight mcreator_springfield3006 items,
 * removes one magazine and plays two sounds. func_77659_a and onItemUseFirst both run this same
 * exchange, without checking the side; they differ only in where the sounds are placed and in
 * which anvil sound plays. Registration happens in the item constructor, so it runs when the
 * static block field is initialised, and preInit is left empty. load binds the model on the client
 * and adds the shaped recipe.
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

public class mcreator_m1Mag {
	public void generateSurface(World world, Random random, int i, int j) {
	}
	public void generateNether(World world, Random random, int i, int j) {
	}
	/**
	 * Returns 0 for any stack.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}
	public void preInit(FMLPreInitializationEvent event) {
	}
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:M1Mag", "inventory"));
		// Keys '2', '5' and '8' all map to Items.field_151042_j, so the right column holds three
		// of it, with mcreator_copperIngot at left-middle and mcreator_copperCasing in the centre.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:m1mag"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{"  2", "345", "  8", '2', Items.field_151042_j, '3', mcreator_copperIngot.block, '4', mcreator_copperCasing.block, '5', Items.field_151042_j, '8', Items.field_151042_j});
	}
	public void serverLoad(FMLServerStartingEvent event) {
	}
	public void registerRenderers() {
	}
	public static Item block = new Itemm1Mag();
	public static Object instance;
	static class Itemm1Mag extends Item {
		public Itemm1Mag() {
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("m1mag");
			setRegistryName("m1mag");
			// The item registers itself here, while block is being initialised, so no separate
			// registration call is needed.
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_mag.tab);
		}
		/**
		 * Fixed results: 0 here, 0 for func_77626_a and 1.0F for func_150893_a, whatever the
		 * arguments.
		 */
		public int func_77619_b() {
			return 0;
		}
		public int func_77626_a(ItemStack stack) {
			return 0;
		}
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			float partialTicks = 1f;
			// The superclass result is taken first and returned unchanged after the exchange
			// below.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// With partialTicks = 1, prev + (cur - prev) * 1 reduces to the current coordinate.
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
			// Adding 1.62 before truncating raises the point above the feet: y = 64.0 gives 65.62
			// and then 65.
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);
			// Unload the magazine: give its rounds and consume the magazine
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_springfield3006.block, 8));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_m1Mag.block, -1, 1, null);
			world.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.place")), SoundCategory.NEUTRAL, 1, 1);
			world.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.launch")), SoundCategory.NEUTRAL, 1, 1);
			return ar;
		}
		/**
		 * Runs the same give-then-remove exchange, but plays the sounds at the centre of the
		 * clicked block, with anvil land in place of anvil place.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_springfield3006.block, 8));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_m1Mag.block, -1, 1, null);
			world.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.land")), SoundCategory.NEUTRAL, 1, 1);
			world.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.launch")), SoundCategory.NEUTRAL, 1, 1);
			// Returning SUCCESS ends the click's handling with this unload.
			return EnumActionResult.SUCCESS;
		}
	}
}
