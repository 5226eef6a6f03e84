/*
 * Defines an item that, when used, gives the player 64 of mcreator_machineGunAmmo.block, removes
 * one box from the inventory and plays a chain-equip sound. The item registers itself with Forge
 * when the class initializes. In load it binds its inventory model on the client and adds its
 * shaped recipe. Using the box in the air and using it on a block do the same give-and-remove
 * work. They differ only in where the sound is placed and in what they return.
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

public class mcreator_box5mm {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:Box5mm", "inventory"));
		// The top row is Items.field_151043_k, mcreator_leadIngot.block and Items.field_151043_k.
		// The middle row is three mcreator_leadCasing.block, and '7' below the centre is
		// Blocks.field_150486_ae.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:box5mm"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "012", "345", " 7 ", '0', Items.field_151043_k, '1', mcreator_leadIngot.block, '2', Items.field_151043_k, '3',
						mcreator_leadCasing.block, '4', mcreator_leadCasing.block, '5', mcreator_leadCasing.block, '7', Blocks.field_150486_ae });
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

	public static Item block = new Itembox5mm();
	public static Object instance;

	static class Itembox5mm extends Item {
		public Itembox5mm() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("box5mm");
			setRegistryName("box5mm");
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_mag.tab);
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
			return 1F;
		}

		// Opening the box gives 64 rounds and uses up one box
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// With partial at 1.0, prev + (current - prev) * 1.0 reduces to the current
			// coordinate, so i, j and k are just the player's position cast to int.
			float partial = 1.0F;
			// The parent result is taken first and returned unchanged at the end, so the give and
			// remove below do not change what is reported.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			int i = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partial);
			// 1.62 is added before the cast, so with field_70163_u at 64.0, j = (int) 65.62 = 65
			// and the sound plays at y 65.5. The cast truncates toward zero, so an x of -3.7
			// becomes -3, not -4.
			int j = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partial + 1.62);
			int k = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partial);
			// The parameter is already an EntityPlayer, so this check fails only for null.
			// giveItemToPlayer puts the 64 rounds into the inventory and drops any that do not fit
			// near the player.
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_machineGunAmmo.block, 64));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_box5mm.block, -1, 1, null);
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_chain")),
					SoundCategory.NEUTRAL, (float) 1.0, (float) 1.0);
			return ar;
		}
		/**
		 * When the box is used on a block, the same give and remove happen here. The sound is
		 * centred on the clicked block rather than on the player's position.
		 */
		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX, float hitY, float hitZ, EnumHand hand) {
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_machineGunAmmo.block, 64));
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_box5mm.block, -1, 1, null);
			// Adding 0.5 to each integer block coordinate puts the sound at the block centre; for
			// example, pos (10, 64, -5) gives (10.5, 64.5, -4.5).
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_chain")), SoundCategory.NEUTRAL,
					(float) 1.0, (float) 1.0);
			// SUCCESS ends the click here, so the box is not opened a second time.
			return EnumActionResult.SUCCESS;
		}

	}
}
