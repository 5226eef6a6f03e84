/*
 * Provides a second ranged item that is built like mcreator_python's, with its own projectile.
 * Each call of the projectile's func_70071_h_ emits a FLAME particle and then removes the
 * projectile once any block in a cross around one corner of its bounding box is not
 * Blocks.field_150350_a. Using the item consumes one mcreator_gauge12.block unless flag allows
 * free shots, fires with its own settings, plays an explosion sound and sends a larger tp recoil.
 * preInit registers the entity as ID 140 and then the item, and load adds the model and the
 * recipe.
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

public class mcreator_r870 {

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
			// The coordinates come from the bounding box's minimum corner plus 0.001, so the
			// particle and the removal test share that anchor.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// The particle is placed at the integer i, j, k, so it sits on a block corner and
			// steps from block to block rather than following the pellet. It is emitted before the
			// removal test, so even the final update leaves one.
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, i, j, k, 0D, 0D, 0D);
			// the pellet disappears as soon as it touches any non-air block
			if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Because the checks above are joined with ||, evaluation stops at the first block that
		 * differs, so this runs between one and seven times per update.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}

	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("r870");
			setRegistryName("r870");
			// The tab value is whatever mcreator_shotgun.tab holds when this constructor runs.
			func_77637_a(mcreator_shotgun.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// With neither flag nor a matching mcreator_gauge12.block stack, the whole firing
			// block is skipped, and the method still reports SUCCESS below.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_gauge12.block))) {
				// f gives a speed argument of 0.7 * 2.0 = 1.4. In the pitch formula it adds 0.35,
				// so pitch lies between about 0.98 and 1.18 when nextFloat gives a value from 0 up
				// to 1.
				float f = 0.7f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// mcreator_python passes true, 5.5D and 0 to these same three calls.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(12);
				entityarrow.func_70240_a(2);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The sound plays at the centre of the block holding the player, because the
				// coordinates are truncated by the int casts and then offset by 0.5.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.generic.explode")),
						SoundCategory.NEUTRAL, 1.0F, 1F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// This removal runs only in the non-flag branch, after the guard above has
					// found the ammo.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge12.block).func_77973_b(), -1, 1, null);
				}
				// When field_72995_K is true, no entity is spawned, yet the ammo above has still
				// been removed on that side.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				// The command runs for a server-side player only. A pitch of 0 becomes -30.
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						// recoil: tilt the shooter's view upward
						minecraftserver.func_71187_D().func_71556_a(minecraftserver,
								"tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-30");
					}
				}
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, par1ItemStack);
		}
	}

	public static Object instance;

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws the item of Items.field_151081_bc for each pellet.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_151081_bc).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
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
		// 140 sits next to the 139 used by mcreator_python and must not clash with the mod's other
		// entity IDs.
		int entityID = 140;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletr870"),
				EntityArrowCustom.class, "entitybulletr870", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:r870", "inventory"));
		// The rows "0  ", "34 ", "  8" put mcreator_heavybarrel.block top-left,
		// mcreator_woodPump.block middle-left, mcreator_rifleRec.block in the centre and
		// mcreator_woodstock.block bottom-right.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:r870"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "0  ", "34 ", "  8", Character.valueOf('0'),
						mcreator_heavybarrel.block, Character.valueOf('3'), mcreator_woodPump.block,
						Character.valueOf('4'), mcreator_rifleRec.block, Character.valueOf('8'),
						mcreator_woodstock.block });
	}
}
