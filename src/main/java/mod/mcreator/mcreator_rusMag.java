/*
 * Defines a one-use item that, used in the air or on a block, gives the player 30
 * mcreator_highRifle items, plays a sound and removes one of itself from the inventory. The item
 * registers itself inside its constructor, so initialising the class performs registration and
 * preInit is empty. load binds the inventory model on the client and adds the recipe on every
 * side.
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

public class mcreator_rusMag {

	/**
	 * Creating this field runs the constructor, which is where the item is registered.
	 */
	public static Item block = new mcreator_rusMag.ItemrusMag();

	static class ItemrusMag extends Item {

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		public ItemrusMag() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("rusmag");
			setRegistryName("rusmag");
			// setRegistryName must run before this register call; the tab is set afterwards.
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_mag.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			float partialTicks = 1;
			// The parent's result is taken before the give and removal below and returned
			// unchanged.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// With partialTicks fixed at 1, prev + (cur - prev) * 1 is just the current position;
			// j adds 1.62 before truncating, so a y of 64.0 gives 65.62 and then 65.
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);
			if (entity instanceof EntityPlayer) {
				// The 30 items are given before one of this item is removed, and both happen on
				// every call.
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_highRifle.block, 30));
			}
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_iron")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(mcreator_rusMag.block, -1, 1, null);
			}
			return ar;
		}

		/**
		 * Same give, sound and removal as the method above, but the sound plays at the centre of
		 * the clicked block, and SUCCESS is returned.
		 */
		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction,
				float hitX, float hitY, float hitZ, EnumHand hand) {
			// The clicked block's integer coordinates are used directly, so the +0.5 below centres
			// the sound on that block.
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_highRifle.block, 30));
			}
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_iron")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(mcreator_rusMag.block, -1, 1, null);
			}
			return EnumActionResult.SUCCESS;
		}

	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public static Object instance;

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:RusMag", "inventory"));
		}
		// Plus shape: key 1 above, keys 3, 4 and 5 across the middle, key 7 below; keys 3, 5 and 7
		// all take Items.field_151042_j.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:rusmag"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { " 1 ", "345", " 7 ", '1', mcreator_copperIngot.block, '3',
						Items.field_151042_j, '4', mcreator_leadCasing.block, '5', Items.field_151042_j, '7',
						Items.field_151042_j });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void registerRenderers() {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

}
