/*
 * Defines a magazine item that, when used, gives the player 64 napalm rounds, removes one magazine
 * from the inventory and plays a lava-bucket fill sound. The static field initializer creates the
 * item and the constructor registers it. load then adds the client inventory model and a shaped
 * recipe. The same unloading steps run from two entry points: use in the air, where the sound
 * plays at the player's position, and use on a block, where the sound plays at the clicked block.
 * The tooltip adds one fixed line.
 */
package mod.mcreator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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

public class mcreator_napalmMag {

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// This binds the client-only inventory model. The recipe below is added on both sides.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:NapalmMag", "inventory"));
		}

		// Key 4 sits in the centre, with keys 3, 5 and 7 (all the same item) to its left, right
		// and below. Keys 1 and 2 fill the top middle and top right.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:napalmmag"), new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[]{
					" 12",
					"345",
					" 7 ",
					'1', Items.field_151102_aT,
					'2', Blocks.field_150442_at,
					'3', Items.field_151042_j,
					'4', Items.field_151065_br,
					'5', Items.field_151042_j,
					'7', Items.field_151042_j,
				});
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
	 * Created when the class loads, and registered by its own constructor, so loading this class
	 * is what puts the item into the registry.
	 */
	public static Item block = new ItemnapalmMag();
	public static Object instance;

	static class ItemnapalmMag extends Item {
		public ItemnapalmMag() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("napalmmag");
			// The registry name has to be set before the register call on the next line, because
			// the registry keys the item by that name.
			setRegistryName("napalmmag");
			ForgeRegistries.ITEMS.register(this);

			func_77637_a(mcreator_mag.tab);
		}

		/**
		 * This override and the next two return fixed values, whatever stack or block is passed
		 * in.
		 */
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
			return 1F;
		}

		// unloads the magazine: gives 64 napalm rounds and consumes the magazine
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// With f = 1.0, each interpolation below collapses to the current coordinate: prev +
			// (cur - prev) * 1 = cur.
			float f = 1.0F;
			// The parent result is worked out first and returned unchanged at the end, whatever
			// the unloading did.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			int x = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * f);
			// Adds 1.62 before truncating. Standing at y 64.0 gives (int) 65.62 = 65, so the sound
			// plays at 65.5, the centre of that block.
			int y = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * f + 1.62D);
			int z = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * f);

			if (entity instanceof EntityPlayer) {
				// Rounds are given before the magazine is removed, so the magazine still holds its
				// slot while the 64 rounds go in. Forge's helper drops at the player whatever it
				// cannot insert.
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_napalm.block, 64));
			}

			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(mcreator_napalmMag.block, -1, 1, null);
			}
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.fill_lava")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			return retval;
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX, float hitY, float hitZ, EnumHand hand) {
			// Uses the clicked block's coordinates, so the sound plays there rather than at the
			// player.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			if (entity instanceof EntityPlayer) {
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_napalm.block, 64));
			}

			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(mcreator_napalmMag.block, -1, 1, null);
			}
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.fill_lava")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			// Runs the same give, remove and sound steps as the air use, and always answers
			// SUCCESS.
			return EnumActionResult.SUCCESS;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds the same single line to the tooltip of every stack.
			list.add("Be careful with it. It can burn up to 1500 degrees Fahrenheit.");
		}
	}
}
