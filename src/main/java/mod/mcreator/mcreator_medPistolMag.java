/*
 * Pistol magazine item: using it gives the player six mcreator_mediumPistolAmmo items, removes one
 * magazine from the inventory and plays a sound. func_77659_a places the sound at the player's
 * position, while onItemUseFirst places it at the clicked block. The item registers itself with
 * ForgeRegistries in its constructor when the static block field is initialized. load binds the
 * client model and adds a recipe that uses mcreator_copperCasing.block and
 * mcreator_copperIngot.block.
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

public class mcreator_medPistolMag {
	static class ItemmedPistolMag extends Item {
		/**
		 * Constructing the item also registers it, so the static block field must be initialized
		 * only once.
		 */
		public ItemmedPistolMag() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("medpistolmag");
			setRegistryName("medpistolmag");
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_mag.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// With partialTicks = 1, prev + (cur - prev) * 1 equals the current coordinate: prev
			// 10.0 and cur 10.4 give 10.4, truncated to 10.
			final float partialTicks = 1;
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
			// 1.62 is added to y before truncation, so the sound's y can be one block above the
			// feet cell.
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);

			{
				if (entity instanceof EntityPlayer) {
					// Forge's giveItemToPlayer inserts the six rounds into the inventory and drops
					// any that do not fit in the world, so the rounds are not lost when the
					// inventory is full.
					ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_mediumPistolAmmo.block, 6));
				}
			}
			if (entity instanceof EntityPlayer) {
				// Removes one magazine from anywhere in the inventory (metadata -1, count 1),
				// after the rounds have been handed out.
				entity.field_71071_by.func_174925_a(mcreator_medPistolMag.block, -1, 1, null);
			}
			// The sound plays at the centre of the cell computed above, at volume 1 and pitch 1.
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("item.armor.equip_gold")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			return ar;
		}

		/**
		 * Same steps as func_77659_a, but the sound is centred on the clicked block rather than on
		 * the player.
		 */
		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX,
				float hitY, float hitZ, EnumHand hand) {
			final int x = pos.func_177958_n();
			final int y = pos.func_177956_o();
			final int z = pos.func_177952_p();

			{
				if (entity instanceof EntityPlayer) {
					ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_mediumPistolAmmo.block, 6));
				}
			}
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(mcreator_medPistolMag.block, -1, 1, null);
			}
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("item.armor.equip_gold")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// Always SUCCESS, so the click uses up one magazine.
			return EnumActionResult.SUCCESS;
		}

	}

	public static Item block = new ItemmedPistolMag();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event)
	{
	}

	public void load(FMLInitializationEvent event) {
		// Model binding uses the Minecraft client object, so it only runs on the client side.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:MedPistolMag", "inventory"));
		// The recipe puts Items.field_151042_j, Items.field_191525_da and Items.field_151042_j on
		// top, with a casing over an ingot in the middle column. Referencing those classes here
		// initializes their static block fields.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:medpistolmag"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "012", " 4 ", " 7 ", '0', Items.field_151042_j, '1',
						Items.field_191525_da, '2', Items.field_151042_j, '4', mcreator_copperCasing.block, '7',
						mcreator_copperIngot.block, });
	}

	/**
	 * serverLoad, generateSurface and generateNether do nothing, addFuel returns 0 and
	 * registerRenderers is empty.
	 */
	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void registerRenderers() {
	}

}
