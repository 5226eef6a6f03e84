/*
 * Defines a gun item that holds one per stack and its projectile, registered like the other guns.
 * preInit registers the entity under ID 51 and the item built by the static initializer; load then
 * binds the client inventory model and adds the shaped recipe. Each use call fires at most one
 * shot, with no per-tick loop, and takes one mcreator_gauge12 unless flag holds. For a server-side
 * player it also runs a tp command that tilts the view. The projectile spawns a flame particle
 * every tick and removes itself when any block at or beside it is not Blocks.field_150350_a.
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

public class mcreator_ksg12 {

	public void load(FMLInitializationEvent event) {
		if(event.getSide()==Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,new ModelResourceLocation("modernarsenal:ksg12", "inventory"));
		}
		// '3' and '7' both require mcreator_metalgrip.block, and the blank cells in the top and
		// bottom rows must stay empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:ksg12"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] { "0  ", "34 ", " 78", '0', mcreator_heavybarrel.block,'3',mcreator_metalgrip.block,'4',mcreator_rifleRec.block,'7',mcreator_metalgrip.block,'8',mcreator_metalstock.block});
	}
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile is drawn as a flat sprite of Items.field_151081_bc.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_151081_bc).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}
	public int addFuel(ItemStack fuel)
	{
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void preInit(FMLPreInitializationEvent event) {
		// Must differ from the 50 used by mcreator_krissVector, since entity IDs are unique within
		// one mod.
		int entityID = 51;
		// Unlike the registry name, the entity name "entitybulletksg12" has no "modernarsenal:"
		// prefix.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletksg12"), mcreator_ksg12.EntityArrowCustom.class, "entitybulletksg12", entityID, instance, 64, 1,true);
		ForgeRegistries.ITEMS.register(block);
	}
	public static Item block;
	static {
		// Built at class load, so block is already non-null when preInit registers it.
		block = new mcreator_ksg12.ItemgGUN();
	}
	public static Object instance;

	static class ItemgGUN extends Item {

		public ItemgGUN() {
			// Stack limit 1 through field_77777_bU, and the item goes in mcreator_shotgun.tab.
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("ksg12");
			setRegistryName("ksg12");
			func_77637_a(mcreator_shotgun.tab);
		}

		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		/**
		 * Fires on the use call itself, so holding use does not repeat shots. Returns SUCCESS with
		 * the held stack whether or not a shot was fired.
		 */
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			// Called before the ammo check, so use begins even when nothing can be fired.
			player.func_184598_c(hand);
			ItemStack stack = player.func_184586_b(hand);

			// flag is true when the player's capability field_75098_d is set or the stack has
			// Enchantments.field_185312_x above level 0.
			boolean flag = (player.field_71075_bZ.field_75098_d) || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0);
			if (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_gauge12.block))) {
				// With f = 0.7, the speed argument is 1.4 and the sound pitch gains 0.35.
				float f = 0.7F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, player);

				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);

				// Passes true here, where mcreator_krissVector passes false. func_70239_b gets
				// 12.5 and func_70240_a gets 2.
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(12.5D);
				entityarrow.func_70240_a(2);

				// Applied on every shot, including when flag holds.
				stack.func_77972_a(1, player);
				int i = (int) player.field_70165_t;
				int j = (int) player.field_70163_u;
				int k = (int) player.field_70161_v;
				// The reciprocal of a divisor in [1.2, 1.6) lies in (0.625, 0.833]. Adding 0.35
				// gives a pitch of about 0.975 to 1.183.
				worldIn.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")), SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Without flag, one mcreator_gauge12 item is removed per shot.
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_gauge12.block).func_77973_b(),
							-1, 1, null);
				}

				// Only the spawn is gated on field_72995_K; the sound, damage and ammo removal run
				// on both sides.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}

				// Only for an EntityPlayerMP, and only when a server instance exists.
				if (player instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						// The player name comes from func_70005_c_. "~ ~ ~ ~ ~-25" keeps position
						// and yaw and lowers pitch by 25 degrees, which turns the view upward.
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-25");
					}
				}

			}
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		public EnumAction func_77661_b(ItemStack stack) {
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

		public void func_70071_h_() {
			super.func_70071_h_();
			int i= MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j= MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k= MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// The flame appears at the integer corner of the block with zero motion. It is spawned
			// before the removal check, so it shows even on the tick the projectile is removed.
			world.func_175688_a(EnumParticleTypes.FLAME, i, j, k, 0, 0, 0, new int[0]);

			// Checks the corner block and its six face neighbours, with no diagonals; any block
			// other than Blocks.field_150350_a removes the projectile.
			if (((getBlock(field_70170_p,i,j,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j-1,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j+1,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i+1,j,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i-1,j,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j,k+1)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j,k-1)) != Blocks.field_150350_a)) {

				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}
}
