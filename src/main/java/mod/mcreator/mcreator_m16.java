/*
 * Defines a gun item registered as modernarsenal:m16 and the projectile it fires, along with the
 * lifecycle hooks that register both. preInit registers the projectile entity under ID 64 and
 * registers the item. load then binds the inventory model on the client and adds the crafting
 * recipe, and registerRenderers draws the projectile through RenderSnowball. On right-click the
 * item spends one mcreator_normRifle.block unless flag is set, spawns an EntityArrowCustom, plays
 * a sound and tilts the player's view with a tp command. The projectile removes itself on any tick
 * where a block other than Blocks.field_150350_a sits in or next to its cell.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_m16 {

	public void load(FMLInitializationEvent event) {

		// Model binding goes through the client Minecraft instance, so it runs only when the event
		// reports the client side; a dedicated server registers just the recipe.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0,
							new ModelResourceLocation("modernarsenal:m16", "inventory"));
		}

		// The three pattern rows form a 3x3 grid where spaces stay empty and every other character
		// is looked up in the key pairs that follow; the middle row "345" places the '3', '4' and
		// '5' items left to right, and '1' and '5' both map to Items.field_191525_da.
		GameRegistry.addShapedRecipe(
				new ResourceLocation("modernarsenal:m16"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "345", " 78", '0',
						mcreator_heavybarrel.block, '1', Items.field_191525_da, '3',
						Items.field_151042_j, '4', mcreator_rifleRec.block, '5',
						Items.field_191525_da, '7', mcreator_metalgrip.block, '8',
						mcreator_metalstock.block });

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Every EntityArrowCustom of this class is drawn by RenderSnowball as a flat sprite of the
		// given item, not as an arrow model.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 for every stack, so nothing here adds a fuel value.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {

		// The ID must differ from every other entity this mod registers; mcreator_m1911 takes 65.
		int entityID = 64;
		// The trailing arguments give a tracking range of 64, an update frequency of 1 and
		// velocity updates switched on.
		EntityRegistry.registerModEntity(
				new ResourceLocation("modernarsenal:entitybulletm16"),
				EntityArrowCustom.class, "entitybulletm16", entityID,
				mcreator_m16.instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);

	}

	/**
	 * Built during static initialization, so preInit registers the same Item instance that load
	 * later uses for its model and recipe.
	 */
	public static Item block = new ItemgGUN();

	public static Object instance;

	static class ItemgGUN extends Item {

		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("m16");
			// The registry name m16 lines up with the modernarsenal:m16 locations used for the
			// model and the recipe in load.
			setRegistryName("m16");
			func_77637_a(mcreator_rifle.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn,
				EnumHand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			// flag marks a shot that costs no ammunition: it is true when the player's
			// field_75098_d capability is set, or when the held stack carries
			// Enchantments.field_185312_x at any level above 0.
			boolean flag = (playerIn.field_71075_bZ.field_75098_d)
					|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x,
							itemstack) > 0);

			// With flag false, firing needs a mcreator_normRifle.block in the inventory; without
			// one nothing happens, yet SUCCESS is still returned below.
			if ((flag) || (playerIn.field_71071_by
					.func_70431_c(new ItemStack(mcreator_normRifle.block)))) {
				float f = 1.15F;

				mcreator_m16.EntityArrowCustom entityarrow = new mcreator_m16.EntityArrowCustom(
						worldIn, playerIn);
				// The look vector sets the direction and f * 2.0F the speed, 1.15 * 2 = 2.3, with
				// 0.0F as the final argument.
				entityarrow.func_70186_c(
						playerIn.func_70040_Z().field_72450_a,
						playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);

				entityarrow.func_70239_b(4.5);

				entityarrow.func_70240_a(1);

				// The held stack takes 1 damage on every shot, whether or not ammunition is paid.
				itemstack.func_77972_a(1, playerIn);

				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;

				// Pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 with r from field_77697_d in [0, 1): r =
				// 0 gives 0.833 + 0.575 = 1.408, and r near 1 gives 0.625 + 0.575 = 1.2.
				worldIn.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// A free shot marks the projectile CREATIVE_ONLY, so only creative players can
				// pick it up; a paid shot instead removes one matching ammunition item from the
				// inventory.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by
							.func_174925_a(new ItemStack(mcreator_normRifle.block).func_77973_b(), -1, 1, null);
				}

				// The entity is added only where field_72995_K is false, so one copy exists and
				// clients learn of it through the tracking set up in preInit.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
				{
					// Recoil: the tp command keeps the player's position and yaw (~) and lowers
					// pitch by 2 degrees, which tilts the view upward. It runs only for a
					// server-side player while a server instance exists.
					if (playerIn instanceof EntityPlayerMP) {
						MinecraftServer _mcs = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (_mcs != null)
							_mcs.func_71187_D().func_71556_a(_mcs, "tp " + playerIn.func_70005_c_() + " ~ ~ ~ ~ ~-2");
					}
				}

			}

			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * The World-only constructor is the one EntityRegistry calls when it recreates the entity from
	 * its registration.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The bounding box's minimum corner is floored after adding 0.001, so a coordinate a
			// hair below a boundary, such as 4.9995, becomes 5.0005 and lands in cell 5.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// The cell and its six face neighbours are checked; if any holds a block other than
			// Blocks.field_150350_a, the projectile is removed at once, even when it is only
			// passing beside that block.
			if ((getBlock(field_70170_p, x, y, z) != Blocks.field_150350_a)
					|| (getBlock(field_70170_p, x, y - 1, z) != Blocks.field_150350_a)
					|| (getBlock(field_70170_p, x, y + 1, z) != Blocks.field_150350_a)
					|| (getBlock(field_70170_p, x + 1, y, z) != Blocks.field_150350_a)
					|| (getBlock(field_70170_p, x - 1, y, z) != Blocks.field_150350_a)
					|| (getBlock(field_70170_p, x, y, z + 1) != Blocks.field_150350_a)
					|| (getBlock(field_70170_p, x, y, z - 1) != Blocks.field_150350_a)) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Wraps the integer coordinates in a BlockPos and returns the block taken from that
		 * position's state.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}
}
