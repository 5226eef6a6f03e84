/*
 * Defines a shotgun item that, when used with a gauge12 item in the inventory or when the flag
 * check passes, fires a custom arrow projectile, plays an explosion sound and jerks the shooter's
 * view upward through a server tp command. preInit registers the projectile entity and the item;
 * load later binds the client inventory model and adds the crafting recipe, both reading the
 * static item. Each tick the projectile leaves a flame particle and discards itself once its cell
 * or any face neighbour holds something other than the air block.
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
import net.minecraft.util.EnumParticleTypes;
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

public class mcreator_ithaca38 {

	/**
	 * Needs preInit to have run so block is registered; Minecraft's client singleton is only
	 * touched when the event side is CLIENT, while the recipe is registered on every side.
	 */
	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT) {

			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:ithaca38", "inventory"));

		}

		// Rows read top to bottom with spaces as empty slots: heavy barrel top-left, metal pump
		// and receiver across the middle row, metal grip bottom-centre; the result is one
		// ithaca38.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:ithaca38"),
				new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] {
						"0  ", "34 ", " 7 ", '0', mcreator_heavybarrel.block, '3', mcreator_metalPump.block, '4',
						mcreator_rifleRec.block, '7', mcreator_metalgrip.block });

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Client-only: the projectile is drawn as a flat sprite of Items.field_151081_bc through
		// RenderSnowball.
		RenderingRegistry.registerEntityRenderingHandler(mcreator_ithaca38.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_151081_bc).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * These world-generation, fuel and server-start hooks are empty; addFuel gives 0 for any
	 * stack.
	 */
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

		// 49 must stay unique among the mod's entity IDs (henry uses 46); range 64, interval 1 and
		// velocity updates on follow.
		int entityID = 49;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletithaca38"),
				mcreator_ithaca38.EntityArrowCustom.class, "entitybulletithaca38",
				entityID, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);

	}

	public static Item block = new ItemgGUN();
	/**
	 * Handed to registerModEntity as the mod object, so it must be set before preInit.
	 */
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			this.func_77656_e(0);

			this.field_77777_bU = 1;

			this.func_77664_n();
			this.func_77655_b("ithaca38");
			setRegistryName("ithaca38");

			this.func_77637_a(mcreator_shotgun.tab);

		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;

		}

		/**
		 * Fires only when flag holds or a gauge12 item is in the inventory; with neither, SUCCESS
		 * is still returned and nothing else happens.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			final ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// Set by the player's field_75098_d capability or by any level above zero of
			// enchantment field_185312_x on the held stack; it skips the ammo call and restricts
			// pickup to CREATIVE_ONLY.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper
					.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;

			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_gauge12.block))) {
				// Lower than henry's 1.2, giving f * 2.0F = 1.6 for the launch call and a lower
				// pitch offset of 0.4.
				float f = (float) 0.8;

				EntityArrowCustom entityarrow = new mcreator_ithaca38.EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);

				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(12);
				entityarrow.func_70240_a(2);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// Truncated coordinates plus 0.5 below place the sound at a block centre, e.g. z =
				// 7.3 becomes 7.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;

				// Pitch 1 / (r * 0.4 + 1.2) + 0.4 ranges from 1.233 at r = 0 down toward 1.025 as
				// r nears 1.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")), SoundCategory.NEUTRAL,
						1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Non-flag path only, passing the same gauge12 item that the ammo test looked
					// for.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge12.block).func_77973_b(), -1, 1,
							null);
				}

				// Only adding the entity to the world depends on field_72995_K being false;
				// everything before it runs on both sides.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}

				// recoil: tilt the shooter's view upward
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					// Needs an EntityPlayerMP and a live server; the relative '~' arguments keep
					// position and yaw and '~-25' lowers the pitch value by 25, a bigger kick than
					// henry's 18.
					MinecraftServer _mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (_mcserv != null)
						_mcserv.func_71187_D().func_71556_a(_mcserv, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-25");

				}
			}

			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);

		}

	}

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

		/**
		 * The contact check follows the parent tick so it sees the moved position.
		 */
		@Override
		public void func_70071_h_() {

			super.func_70071_h_();

			// The +0.001 nudge puts a coordinate such as 63.9995 into cell 64; 63.5 still floors
			// to 63.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;

			// The particle sits at the integer cell corner with zero motion, so the trail steps
			// block by block; it comes before the block check, so the last tick still emits one.
			world.func_175688_a(EnumParticleTypes.FLAME, i, j, k, 0.0, 0.0, 0.0, new int[0]);
			// remove the bullet as soon as it touches any non-air block
			if (this.getBlock(world, i, j, k) != Blocks.field_150350_a
					|| this.getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| this.getBlock(world, i, j + 1, k) != Blocks.field_150350_a
					|| this.getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(world, i - 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| this.getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				// Short-circuit evaluation stops at the first non-air cell among the seven, so
				// touching a block face is enough to discard the bullet.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Builds a BlockPos from the ints and returns the block of the state there, used for each
		 * of the seven cells.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
