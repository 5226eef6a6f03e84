/*
 * Defines a single-use magazine item that gives the player two mcreator_gauge20 items, plays a
 * leather-equip sound and calls func_174925_a on the player's field_71071_by with this item,
 * whether used in the air or on a block. The item is built and registered with ForgeRegistries
 * when the static field block is initialized. load then binds its inventory model on the client
 * and adds its shaped recipe, while the other hooks are empty or return 0.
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

public class mcreator_gauge20Mag {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// The Minecraft class and model binding exist only on the client, so the side check
			// keeps a dedicated server away from them.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:Gauge20Mag", "inventory"));
		}
		// Spaces are empty slots: paper shells in both top corners, copper casing in the centre
		// flanked by Items.field_151100_aR with metadata 1, and Items.field_151116_aA
		// bottom-middle; one magazine results.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:gauge20mag"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0 2", "345", " 7 ", Character.valueOf('0'), mcreator_paperShell.block, Character.valueOf('2'),
						mcreator_paperShell.block, Character.valueOf('3'), new ItemStack(Items.field_151100_aR, 1, 1),
						Character.valueOf('4'), mcreator_copperCasing.block, Character.valueOf('5'),
						new ItemStack(Items.field_151100_aR, 1, 1), Character.valueOf('7'), Items.field_151116_aA });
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
	 * Creating the item here runs its constructor, which registers it, so registration happens
	 * when this class is first initialized.
	 */
	public static Item block = new Itemgauge20Mag();
	public static Object instance;

	static class Itemgauge20Mag extends Item {
		public Itemgauge20Mag() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("gauge20mag");
			setRegistryName("gauge20mag");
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
			// With f fixed at 1, prev + (cur - prev) * f reduces to the second field; e.g. 10.0
			// and 12.7 give 12.7, cast to 12. The int cast truncates toward zero, so -3.4 becomes
			// -3.
			int x = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * f);
			int y = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * f + 1.62);
			int z = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * f);
			// entity is typed EntityPlayer, so this test is false only for null.
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_gauge20.block, 2));
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_leather")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(block, -1, 1, null);
			return ar;
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX,
				float hitY, float hitZ, EnumHand hand) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(mcreator_gauge20.block, 2));
			// Unlike the in-air path, the sound is centred on the clicked block, pos plus 0.5 on
			// each axis.
			world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_leather")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(block, -1, 1, null);
			// Returns SUCCESS whatever block was clicked.
			return EnumActionResult.SUCCESS;
		}
	}
}
