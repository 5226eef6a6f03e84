/*
 * Defines the small pistol magazine, an item that turns into 15 mcreator_smallPistolAmmo items
 * when used. A right-click in the air and a use on a block both give the ammo, remove one magazine
 * and play an iron trapdoor opening sound. They differ only in where the sound plays and what they
 * return. The item registers itself in its constructor, load adds the client model and a shaped
 * recipe, and the other hooks are empty.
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

public class mcreator_smallpistolMag {


	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:SmallpistolMag", "inventory"));
		}

		// Only the middle column is filled: a copper ingot on top, a copper casing in the centre
		// and a vanilla item at the bottom.
		GameRegistry.addShapedRecipe(
			new ResourceLocation("modernarsenal:smallpistolmag"),
			new ResourceLocation("custom"),
			new ItemStack(block, 1),
			new Object[]{
				" 1 ",
				" 4 ",
				" 7 ", 
				'1', mcreator_copperIngot.block, 
				'4', mcreator_copperCasing.block, 
				'7', Items.field_151042_j});

	}


	public void generateNether(World world, Random random, int chunkX, int chunkZ) {}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {}

	public void preInit(FMLPreInitializationEvent event) {}

	public void registerRenderers() {}

	//initialising variables
	public static Item block = new ItemsmallpistolMag();

	public static Object instance;

	static class ItemsmallpistolMag extends Item {
		public ItemsmallpistolMag() {
			func_77656_e(0);//item receives no damage
			field_77777_bU = 1;//item stacks to 1
			func_77655_b("smallpistolmag");//sets unlocalised name
			setRegistryName("smallpistolmag");//sets registry name
			// Registration comes after setRegistryName because the registry keys each item by that
			// name.
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_mag.tab);//sets tabs
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		/**
		 * Calls the base method first and returns its result unchanged, so the reported outcome
		 * comes from Item and this method only adds the conversion.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand)
		{
			// With partialTicks fixed at 1, prev + (cur - prev) * 1 reduces to the current
			// position, and 1.62 raises j to eye level, so posY 64.0 gives j = 65 and the sound
			// plays at y 65.5.
			float partialTicks = 1f;
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62D);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);
			{
				// giveItemToPlayer puts the 15 ammo into the inventory and drops whatever does not
				// fit into the world at the player.
				if (entity instanceof EntityPlayer)
					ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_smallPistolAmmo.block, 15));
			}
			{
				// Removes a single magazine of any metadata; this runs after the ammo is given, so
				// the magazine's own slot is still taken while the ammo is placed.
				if (entity instanceof EntityPlayer)
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_smallpistolMag.block).func_77973_b(), -1, 1, null);
			}
			// Volume and pitch are both fixed at 1, so the sound is the same every time.
			world
				.func_184148_a(
					null, (float) i + 0.5, (float) j + 0.5,
					(float) k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_trapdoor.open")),
					SoundCategory.NEUTRAL, 1f, 1f);
			return ar;
		}

		/**
		 * Forge calls this when the item is used on a block, before the block reacts; it does the
		 * same conversion as the air click but plays the sound at the clicked block.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand)
		{
			// The sound position comes from the clicked block and is moved by 0.5 on each axis to
			// the block's centre.
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			{
				if (entity instanceof EntityPlayer)
					ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_smallPistolAmmo.block, 15));
			}
			{
				if (entity instanceof EntityPlayer)
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_smallpistolMag.block).func_77973_b(), -1, 1, null);
			}
			world
				.func_184148_a(
					null, (float) i + 0.5, (float) j + 0.5,
					(float) k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_trapdoor.open")),
					SoundCategory.NEUTRAL, 1f, 1f);
			// SUCCESS stops the game's further use handling after this method.
			return EnumActionResult.SUCCESS;
		}
	}
}
