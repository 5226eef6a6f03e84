/*
 * Defines a magazine item that, when used, turns itself into nine high pistol rounds. The item
 * registers itself inside its constructor, which runs when the static field is initialised, so
 * preInit has nothing to do. load binds the inventory model on the client and adds a shaped
 * recipe. Using the item in the air and using it on a block both hand out nine rounds, remove one
 * magazine and play a sound.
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

public class mcreator_bigPistolMag {

	/**
	 * Constructing this item also registers it, so a second instance would register the same name
	 * again.
	 */
	public static Item block = new mcreator_bigPistolMag.ItembigPistolMag();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:BigPistolMag", "inventory"));
		// Uses only the right two columns: lead ingot at the top, copper casing in the centre, and
		// the same item in the three other filled slots.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:bigpistolmag"), new ResourceLocation("custom"), new ItemStack(mcreator_bigPistolMag.block, 1), new Object[] { " 12", " 45", " 7 ", Character.valueOf('1'), mcreator_leadIngot.block, Character.valueOf('2'), Items.field_151042_j, Character.valueOf('4'), mcreator_copperCasing.block, Character.valueOf('5'), Items.field_151042_j, Character.valueOf('7'), Items.field_151042_j });
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	static class ItembigPistolMag extends Item {
		public ItembigPistolMag() {
			func_77656_e(0);
			// Magazines never stack beyond one, and the max damage of 0 above gives them no
			// durability.
			field_77777_bU = 1;
			func_77655_b("bigpistolmag");
			setRegistryName("bigpistolmag");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_mag.tab);
		}

		/**
		 * The item cannot be enchanted, has no use duration, and mines every block state at the
		 * default speed of 1.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			float partialTicks = 1.0F;
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// With partialTicks at 1.0, the interpolation reduces to the current position, and j
			// adds 1.62 for eye height. The casts truncate toward zero, so posY 64.0 gives j 65
			// and a sound at 65.5, while an x of -3.4 gives -3, not -4.
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62D);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_highPistolRounds.block, 9));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_bigPistolMag.block, -1, 1, null);
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_trapdoor.open")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// Returns the base class's result, not a fixed success.
			return ar;
		}

		/**
		 * Same swap as above, but the sound is centred on the clicked block. Returns SUCCESS.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_highPistolRounds.block, 9));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_bigPistolMag.block, -1, 1, null);
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_trapdoor.open")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// Forge calls this before normal block-use handling, and returning SUCCESS ends
			// further processing of this click.
			return EnumActionResult.SUCCESS;
		}
	}
}
