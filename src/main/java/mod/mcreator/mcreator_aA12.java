/*
 * Defines a shotgun-style gun item and the bullet entity it fires, plus the hooks that register
 * them. preInit registers the bullet entity and the item, and load then binds the item's inventory
 * model on the client and adds its shaped recipe. Using the item spends one gauge12 item unless
 * the player is in creative mode or the stack has a certain enchantment. A shot launches a fast
 * bullet, plays a blast sound and tilts the shooter's view as recoil. Each tick the bullet leaves
 * a flame particle and removes itself once it touches a non-air block.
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

public class mcreator_aA12 {

	public void load(FMLInitializationEvent event) {
		// Model binding uses the client-only Minecraft singleton, so it is guarded by the side
		// check, while the recipe is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:aa12", "inventory"));
		}
		// Grid keys map to ingredients: heavy barrel and a vanilla block on top, a vanilla block
		// and rifle receiver in the middle, grip and stock at bottom right; spaces are empty
		// slots.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:aa12"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "34 ", " 78", '0', mcreator_heavybarrel.block,
						'1', Blocks.field_150442_at, '3', Blocks.field_150409_cd, '4', mcreator_rifleRec.block, '7',
						mcreator_metalgrip.block, '8', mcreator_metalstock.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Draws the bullet entity as a flat sprite of the given vanilla item's texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_151081_bc).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The world generation and server-start hooks do nothing here, and addFuel returns 0, meaning
	 * no burn time.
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
		// Entity ID 0 is local to this mod; the bullet is tracked within 64 blocks, updated every
		// tick, and its velocity updates are sent to clients.
		int entityID = 0;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletaa12"),
				EntityArrowCustom.class, "entitybulletaa12", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Single shared item instance, used by the registry, the recipe and the model binding.
	 */
	public static Item block = new ItemgGUN();

	/**
	 * Passed as the mod object to entity registration; nothing in this file assigns it.
	 */
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Max damage 0, stack size 1, held like a tool, placed in the creative tab held by
			// mcreator_shotgun.
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77664_n();
			func_77655_b("aa12");
			setRegistryName("aa12");
			func_77637_a(mcreator_shotgun.tab);
		}

		/**
		 * Paired with the BOW action, this long use duration keeps the use animation going while
		 * the button is held.
		 */
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			// The hand is marked active before the ammo check, so the use animation starts even
			// without ammo, and SUCCESS is returned either way.
			player.func_184598_c(hand);
			ItemStack stack = player.func_184586_b(hand);
			// flag means the shot is free, either in creative mode or with the enchantment on the
			// stack; it also decides the bullet's pickup status below.
			boolean flag = (player.field_71075_bZ.field_75098_d)
					|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0);
			if (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_gauge12.block))) {
				float f = 0.7F;
				// Launch speed is d0 = 0.7 * 2 = 1.4, aimed along the look vector with zero
				// inaccuracy.
				double d0 = f * 2.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, player);
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, (float) d0, 0);
				entityarrow.func_70243_d(false);
				// Damage 11.5 and knockback 2, with the critical flag off.
				entityarrow.func_70239_b(11.5);
				entityarrow.func_70240_a(2);
				stack.func_77972_a(1, player);
				int i = (int) player.field_70165_t;
				int j = (int) player.field_70163_u;
				int k = (int) player.field_70161_v;
				// Sound sits at the player's coordinates truncated to int plus 0.5; pitch is 1 /
				// (r * 0.4 + 1.2) + 0.35 for r in [0, 1), so r = 0 gives about 1.18 and r near 1
				// about 0.98.
				worldIn.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// Free shots leave a bullet only creative players can collect; otherwise one
				// gauge12 item of any metadata is removed, with no NBT filter.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge12.block).func_77973_b(), -1, 1,
							null);
				}
				// Only the server spawns the bullet; clients learn of it through entity tracking.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
				// Recoil: tp with relative coordinates keeps position and yaw and lowers the pitch
				// value by 10, tilting the view upward; the pickup handler's gamerule change hides
				// this command's feedback.
				if (player instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-" + 10);
					}
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		/**
		 * BOW shows the bow drawing pose while the item is in use.
		 */
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Bullet built on the tipped arrow; the World-only constructor lets the game recreate it when
	 * spawning it from saved or network data.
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
			// The 0.001 nudge moves a corner sitting just below a boundary into the next cell:
			// minX = 4.9995 gives floor(5.0005) = 5.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			// The particle appears at the integer cell corner with zero speed.
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, i, j, k, 0, 0, 0, new int[0]);
			// The bullet disappears as soon as it or any direct neighbour block is not air.
			if ((getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a)) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block type from the world's block state at the given coordinates.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
