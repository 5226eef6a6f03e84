/*
 * Defines a shotgun item that fires a custom arrow-based projectile. Each shot uses one
 * mcreator_gauge20 unless flag waives it, plays a sound and runs a tp command on the shooter.
 * preInit registers the projectile entity under ID 57 and then the item; load registers the model
 * and recipe for that item, so preInit must come first. The client-only registerRenderers draws
 * the projectile as a flat item sprite. The projectile shows a flame every tick and removes itself
 * once any block in or beside its cell is not air.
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

public class mcreator_leverShotgun {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:levershotgun", "inventory"));
		}
		// The grid holds mcreator_heavybarrel top-left, Blocks.field_150344_f and
		// mcreator_rifleRec in the middle row, and mcreator_lever and mcreator_woodstock at the
		// bottom right.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:levershotgun"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] {"0  ", "34 ", " 78",
				'0', mcreator_heavybarrel.block,
				'3', Blocks.field_150344_f,
				'4', mcreator_rifleRec.block,
				'7', mcreator_lever.block,
				'8', mcreator_woodstock.block}
		);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws every projectile as the sprite of Items.field_151081_bc. @SideOnly
		// removes this method from the server build, so only the client may call it.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(Items.field_151081_bc).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		// 57 must differ from every other entity ID this mod registers; the sniper uses 58. The
		// tracking range 64, update interval 1 and velocity updates true are passed straight to
		// Forge.
		int entityID = 57;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletlevershotgun"), EntityArrowCustom.class, "entitybulletlevershotgun", entityID, instance, 64, 1,
				true);
		// Unlike the lemonade and lever items, this item is not registered in its constructor, so
		// it only enters the registry here.
		ForgeRegistries.ITEMS.register(block);
	}

	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("levershotgun");
			setRegistryName("levershotgun");
			func_77637_a(mcreator_shotgun.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// The hand is made active before any ammo check, so the BOW use, lasting up to 72000
			// ticks, starts on every right-click even when nothing fires.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag waives ammo: it is true when the player's field_75098_d capability is set or
			// the held stack has any level of Enchantments.field_185312_x.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_gauge20.block))) {
				float f = 0.6F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// The shot follows the player's look vector. f * 2.0F gives 1.2 as the speed
				// argument, and 0.0F is the last argument.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(12.4);
				entityarrow.func_70240_a(3);
				// The stack is damaged on every shot, whether or not flag is set.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The int cast truncates toward zero before the 0.5 offset, so x = 3.7 gives 3.5
				// but x = -3.7 gives -2.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 with r in [0, 1). With f = 0.6 that
				// is about 0.925 to 1.133.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Without flag, one gauge20 item of any metadata is cleared, with no NBT
					// filter.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge20.block).func_77973_b(), -1, 1, null);
				}
				// Spawning only when the world is not remote keeps the client from adding its own
				// copy of the projectile.
				if (!par2World.field_72995_K)
					par2World.func_72838_d(entityarrow);
				// recoil: tilt the shooter's view upward
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-40");
				}
			}
			// SUCCESS is returned even when no shot was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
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

		@Override
		public void func_70071_h_() {
			// super runs first, so this tick's movement and hits are processed before the block
			// checks below.
			super.func_70071_h_();
			// Each coordinate is the floor of the bounding box's minimum plus 0.001, so a minimum
			// of 63.9995 maps to cell 64 rather than 63.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;

			// One flame particle appears every tick at the cell's integer corner, with zero
			// velocity.
			world.func_175688_a(EnumParticleTypes.FLAME, i, j, k, 0.0, 0.0, 0.0, new int[0]);

			// despawn as soon as any surrounding block is not air
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// Seven cells are checked: the projectile's own and its six face neighbours. Any
				// non-air block among them removes it, so it also vanishes when merely passing
				// within one block of a surface.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			// Reads the block at integer coordinates from the world's block state.
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
