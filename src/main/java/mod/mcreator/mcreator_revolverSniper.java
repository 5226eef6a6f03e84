/*
 * Adds a ranged item with its own projectile entity, and the registration hooks that bring both
 * into the game. preInit registers the EntityArrowCustom class and the shared static item. load
 * binds the client inventory model and a shaped recipe, and registerRenderers draws the projectile
 * on the client. On use, ItemgGUN fires an EntityArrowCustom only if the flag check passes or the
 * inventory holds a mcreator_lightSniper.block item, and that item is removed unless the flag
 * check passed. Each tick the projectile deletes itself once its cell or any face neighbour of
 * that cell is not air.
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

public class mcreator_revolverSniper {
	/**
	 * Built once when the class loads, so the registry name set in its constructor already exists
	 * when preInit registers it; load and the recipe read this same object.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {
		// The id 144 has to differ from every other entity this mod registers. The trailing 64, 1
		// and true are the tracking range, update interval and velocity-update switch that
		// registerModEntity takes.
		int entityID = 144;
		EntityRegistry.registerModEntity(
				new ResourceLocation("modernarsenal:entitybulletrevolversniper"), EntityArrowCustom.class,
				"entitybulletrevolversniper", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:revolversniper", "inventory"));
		}
		// Each string is a recipe row, and each character maps to the ingredient after it, with
		// spaces as empty slots. So mcreator_heavybarrel.block sits top-left and
		// mcreator_scope.block top-middle, and the bottom row ends with Items.field_151042_j and
		// mcreator_woodstock.block.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:revolversniper"),
				new ResourceLocation("custom"), new ItemStack(mcreator_revolverSniper.block, 1), new Object[] {
						"01 ", " 45", " 78", '0', mcreator_heavybarrel.block, '1', mcreator_scope.block, '4',
						mcreator_cylinder.block, '5', Blocks.field_150442_at, '7', Items.field_151042_j, '8',
						mcreator_woodstock.block });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77664_n();
			func_77655_b("revolversniper");
			setRegistryName("revolversniper");
			func_77637_a(mcreator_sniper.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true when field_71075_bZ.field_75098_d is set or the stack carries
			// Enchantments.field_185312_x at level 1 or more. Either the flag or an inventory
			// match for mcreator_lightSniper.block is needed before anything is fired.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block))) {
				float f = 2.5f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
						par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c,
						f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(5.0);
				entityarrow.func_70240_a(2);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The sound is centred on the player's block, but (int) truncates toward zero, so
				// x = -3.7 becomes -3 and the sound plays at -2.5. Pitch is 1/(r*0.4+1.2)+1.25, so
				// for r in [0,1), as Random.nextFloat gives, it runs from 1.875 up to about 2.083.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)
								+ f * 0.5F);
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Without the flag, one mcreator_lightSniper.block item is taken from the
					// inventory. It is the same item the earlier check required, so one is present
					// to remove.
					par3EntityPlayer.field_71071_by.func_174925_a(
							new ItemStack(mcreator_lightSniper.block).func_77973_b(),
							-1,
							1,
							null);
				}
				// Only the spawn is gated on field_72995_K being false; the sound, the
				// func_77972_a call and the consumption run on whichever side calls this method.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				// Recoil: tilt the shooter's view upwards through a teleport command
				// Only server-side players get recoil, and only when a server instance exists.
				// The command names the shooter, so each ~ is relative to them.
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer _mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (_mcserv != null)
						_mcserv.func_71187_D().func_71556_a(_mcserv, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-40");
				}
			}
			// SUCCESS is returned even when nothing was fired because neither the flag nor the
			// inventory check passed.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The entity registry uses the World-only constructor to recreate the projectile on load
		 * or client spawn, while ItemgGUN uses the shooter constructor.
		 */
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
			// The super call runs first, so the test uses the box after it has moved. Each axis
			// takes the floor of the box minimum plus 0.001, so a minimum of 4.9995 counts as cell
			// 5 rather than 4. That cell and its six face neighbours are then read.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// Remove the bullet as soon as it touches or neighbours any non-air block
			if (getBlock(world, i, j, k) != Blocks.field_150350_a
					|| getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				world.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
