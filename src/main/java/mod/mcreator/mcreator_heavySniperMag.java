/*
 * Defines a magazine item that, used in the air or on a block, gives the player four
 * mcreator_heavySniper items, calls func_174925_a on the player's field_71071_by with this item
 * and plays an iron-door close sound. The item registers itself when the static field block is
 * created. load binds its model on the client and adds its recipe, and the other hooks are empty
 * or return 0.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class mcreator_heavySniperMag {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:HeavySniperMag", "inventory"));
		}
		// Blocks.field_150343_Z goes top-middle, copper casing in the centre and
		// Items.field_151042_j across the whole bottom row; one magazine results.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:heavysnipermag"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { " 1 ", " 4 ", "678", Character.valueOf('1'), Blocks.field_150343_Z, Character.valueOf('4'),
						mcreator_copperCasing.block, Character.valueOf('6'), Items.field_151042_j, Character.valueOf('7'),
						Items.field_151042_j, Character.valueOf('8'), Items.field_151042_j });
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
	 * Initializing this field runs the constructor, which registers the item with ForgeRegistries.
	 */
	public static Item block = new ItemheavySniperMag();
	public static Object instance;

	static class ItemheavySniperMag extends Item {
		public ItemheavySniperMag() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("heavysnipermag");
			setRegistryName("heavysnipermag");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_mag.tab);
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
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			float f = 1;
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			int x = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * f);
			// With f = 1 this is the second position field plus 1.62, truncated; e.g. 70.5 becomes
			// 72.12, then 72. Truncation goes toward zero for negative values.
			int y = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * f + 1.62);
			int z = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * f);
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_heavySniper.block, 4));
			// Here the four items are given before func_174925_a is called; onItemUseFirst runs
			// the same two steps in the opposite order.
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(block, -1, 1, null);
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_door.close")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// ar comes from super before any effect and is returned unchanged.
			return ar;
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX,
				float hitY, float hitZ, EnumHand hand) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(block, -1, 1, null);
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_heavySniper.block, 4));
			// The sound is centred on the clicked block, pos plus 0.5 on each axis.
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_door.close")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// Always returns SUCCESS, whatever block was clicked.
			return EnumActionResult.SUCCESS;
		}
	}
}
