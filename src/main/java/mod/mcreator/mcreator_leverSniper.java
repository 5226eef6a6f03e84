/*
 * Defines a sniper item that fires the same kind of arrow-based projectile as the shotgun, but
 * faster and with different settings. Each shot uses one mcreator_lightSniper unless flag waives
 * it, plays a sound and tilts the shooter's view with a tp command. preInit registers the
 * projectile under ID 58 and then the item; load registers the model and recipe for that item, so
 * preInit must come first. The projectile removes itself once any block in or beside its cell is
 * not air, and it has no particle trail.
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

public class mcreator_leverSniper {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:leversniper", "inventory"));
		}
		// The grid holds mcreator_heavybarrel and mcreator_scope across the top, mcreator_rifleRec
		// in the centre, and mcreator_lever and mcreator_woodstock at the bottom right.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:leversniper"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] {"01 ", " 4 ", " 78",
				'0', mcreator_heavybarrel.block,
				'1', mcreator_scope.block,
				'4', mcreator_rifleRec.block,
				'7', mcreator_lever.block,
				'8', mcreator_woodstock.block}
		);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile is drawn as the sprite of Blocks.field_150430_aB's item form. @SideOnly
		// removes this method from the server build, so only the client may call it.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		// 58 must stay distinct from the shotgun's 57 and any other entity ID this mod registers.
		// The tracking range 64, interval 1 and velocity updates true go to Forge unchanged.
		int entityID = 58;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletleversniper"), EntityArrowCustom.class, "entitybulletleversniper", entityID, instance, 64, 1, true);
		// The constructor does not register this item, so it only enters the registry here.
		ForgeRegistries.ITEMS.register(block);
	}

	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {

		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("leversniper");
			setRegistryName("leversniper");
			func_77637_a(mcreator_sniper.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// The hand becomes active before the ammo check, so the BOW use starts on every
			// right-click even when no shot fires.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true when the player's field_75098_d capability is set or the stack has any
			// level of Enchantments.field_185312_x. Either one skips ammo use.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// The ammo checked and later cleared is mcreator_lightSniper.block.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block))) {
				float f = 2.5F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// f * 2.0F gives 5.0 as the speed argument along the look vector, against 1.2 for
				// the shotgun.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// Compared with the shotgun bullet, these three settings are true, 3.0 and 2 where
				// the shotgun uses false, 12.4 and 3.
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(3.0);
				entityarrow.func_70240_a(2);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The position comes from the player's coordinates truncated toward zero plus 0.5.
				// The pitch is 1 / (r * 0.4 + 1.2) + 1.25 with r in [0, 1), which gives about
				// 1.875 to 2.083.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Without flag, one item of any metadata is removed, with no NBT filter.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_lightSniper.block).func_77973_b(), -1, 1, null);
				}
				// Only the non-remote world spawns the projectile, so the client never adds a
				// duplicate.
				if (!par2World.field_72995_K)
					par2World.func_72838_d(entityarrow);
				// recoil: tilt the shooter's view upward
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-30");
				}
			}
			// SUCCESS is returned whether a shot fired or not, always with the held stack.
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
			// super goes first, so impacts during this tick are handled before the block checks.
			super.func_70071_h_();
			// Adding 0.001 before flooring maps a bounding-box minimum such as 10.9995 to cell 11.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);

			// despawn as soon as any surrounding block is not air
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// The projectile's own cell and its six face neighbours are tested. Any non-air
				// block among them removes it, so a shot grazing within one block of a surface
				// disappears.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			// Reads the block at integer coordinates from the world's block state.
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
