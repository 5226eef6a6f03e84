/*
 * Adds a handgun item whose use action fires an arrow-derived projectile, along with that
 * projectile class and the hooks that register both. preInit registers the projectile entity and
 * the item, load binds the inventory model on the client and adds the crafting recipe, and
 * registerRenderers sets how the projectile is drawn. When used, ItemgGUN fires if flag is true or
 * the inventory holds mcreator_highPistolRounds; it then builds and spawns EntityArrowCustom,
 * plays a blast sound and issues a tp command that tilts the shooter's view. Each tick,
 * EntityArrowCustom checks its own cell and the six cells beside it, and passes itself to the
 * world's func_72900_e when any of them is not Blocks.field_150350_a.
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

public class mcreator_deagle {

	public mcreator_deagle() {
	}

	/**
	 * The side check means the client-only Minecraft singleton is only reached on the client,
	 * where value 0 of the item is bound to the modernarsenal:deagle inventory model.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:deagle", "inventory"));
		}
		// The grid reads row by row: mcreator_heavybarrel top-left, Items.field_151042_j
		// middle-left, mcreator_pistolRec centre, mcreator_metalgrip bottom-middle and
		// Blocks.field_150339_S bottom-right. Blank cells must stay empty, and the recipe yields
		// one deagle.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:deagle"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", " 78", '0', mcreator_heavybarrel.block, '3', Items.field_151042_j, '4',
						mcreator_pistolRec.block, '7', mcreator_metalgrip.block, '8', Blocks.field_150339_S });
	}

	/**
	 * RenderSnowball draws the projectile as the flat item sprite of Blocks.field_150430_aB rather
	 * than as an arrow model.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The world-generation and server-start hooks do nothing, and addFuel reports 0 for every
	 * stack.
	 */
	public void generateNether(World world, Random random, int i, int j) {
	}

	public void generateSurface(World world, Random random, int i, int j) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	/**
	 * Id 25 has to be unique among this mod's entities (the dragnov uses 26). The entity is
	 * tracked within 64 blocks, updated every tick and sent velocity updates, and then the shared
	 * item instance is registered.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		int entityID = 25;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletdeagle"),
				EntityArrowCustom.class, "entitybulletdeagle", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created once when the class loads, so the recipe, model binding and registry call all refer
	 * to the same Item object.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("deagle");
			// The registry name matches the model path used in load, and it must be set before
			// ForgeRegistries.ITEMS.register runs in preInit.
			setRegistryName("deagle");
			func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		/**
		 * Returns SUCCESS with the held stack every time, even when the ammo check fails and
		 * nothing is fired.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, 
				EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack stack = par3EntityPlayer.func_184586_b(hand);
			// flag is true when field_71075_bZ.field_75098_d is set or the stack carries
			// Enchantments.field_185312_x at level 1 or higher. It skips the ammo check and also
			// decides below whether a round is taken.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_highPistolRounds.block))) {
				// f sets the launch speed, f * 2.0 = 2.0 with 0 inaccuracy, and the sound pitch,
				// 1/(r*0.4+1.2) + 0.5 for r in [0,1), which runs from just above 1.125 up to
				// 1.333.
				float f = 1;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
						par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c,
						f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b((double) 8);
				entityarrow.func_70240_a(1);
				stack.func_77972_a(1, par3EntityPlayer);
				// The sound plays at the centre of the player's block cell. The (int) casts
				// truncate toward zero, so x = -3.7 gives cell -3 and a sound at -2.5.
				int i = (int) (par3EntityPlayer.field_70165_t);
				int j = (int) (par3EntityPlayer.field_70163_u);
				int k = (int) (par3EntityPlayer.field_70161_v);
				par2World.func_184148_a(null, (double) ((double) i + 0.5D),
						(double) ((double) j + 0.5D), (double) ((double) k + 0.5D),
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// A shot fired under flag can only be picked up in creative mode. Otherwise the
				// inventory is called with the round item and the arguments -1, 1 and null.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_highPistolRounds.block).func_77973_b(), -1,
							1, null);
				}
				// The arrow is built and configured on every call that passes the ammo check, but
				// it is added to the world only when field_72995_K is false.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				{
					// Only for EntityPlayerMP shooters, and only when a server instance exists, a
					// tp command is sent through the server's func_71187_D() handler. The
					// arguments "~ ~ ~ ~ ~-31" keep position and yaw but take 31 from pitch,
					// turning the view upward after each shot.
					if (par3EntityPlayer instanceof EntityPlayerMP) {
						MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (minecraftserver != null)
							minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-31");
					}
				}
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Its three constructors forward to EntityTippedArrow unchanged. The only extra behaviour is
	 * the tick check.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World world, double x, double y, double z) {
			super(world, x, y, z);
		}

		public EntityArrowCustom(World world, EntityLivingBase entity) {
			super(world, entity);
		}

		/**
		 * The inherited tick runs first, so the check sees the position after movement. The
		 * sampled cell is the bounding box's minimum corner nudged by 0.001 on each axis. Because
		 * neighbours count, a projectile in the cell at y=70 is passed on when the cell at y=69
		 * below holds a block, one cell short of touching it.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block of the world's state at the integer position.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
