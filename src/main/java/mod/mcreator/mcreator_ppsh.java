/*
 * Defines an automatic gun item and the bullet entity it fires. Starting use on the gun activates
 * the hand, and the per-tick inventory update then fires one EntityArrowCustom each tick while
 * this stack is in use and the player has ammo or the flag is set. Each bullet removes itself once
 * a non-air block sits in or beside its cell. preInit registers the bullet entity and the gun
 * item; load binds the gun's model on the client and adds its recipe. registerRenderers draws
 * bullets with a snowball-style sprite renderer.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_ppsh {
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Bullets render as a flat sprite of the item taken from a Blocks stack, using the
		// client's render manager and item renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft
				.func_71410_x().func_175599_af()));

	}

	public void preInit(FMLPreInitializationEvent event) {
		// The ID must be unique among this mod's entities; tracking range 64, update frequency 1
		// and velocity updates keep fast bullets synced to clients.
		int entityID = 137;
		EntityRegistry
				.registerModEntity(new ResourceLocation("modernarsenal:entitybulletppsh"),
						EntityArrowCustom.class, "modernarsenal:entitybulletppsh",
						entityID, mcreator_ppsh.instance, 64, 1, true);
		// block is built during class initialization, so it exists before this register call.
		ForgeRegistries.ITEMS.register(block);

	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void load(FMLInitializationEvent event) {
		// Model binding needs the client-only Minecraft instance, so it runs only on the client
		// side; the recipe is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af()
					.func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:ppsh", "inventory"));
		}
		// The grid places '0' top-left, '3' and '4' in the second row and '6', '7', '8' across the
		// bottom row; the other cells must be empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:ppsh"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", "678", '0', mcreator_lightbarrel.block, '3', Items.field_151042_j,
						'4', mcreator_rifleRec.block, '6', Blocks.field_150367_z, '7', Blocks.field_150331_J,
						'8', mcreator_woodstock.block });

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	/**
	 * Created when the class is initialized, so preInit can register it without further setup.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		/**
		 * The name and registry name "ppsh" are both set here, so preInit only needs to pass the
		 * item to the registry.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("ppsh");
			setRegistryName("ppsh");
			func_77637_a(mcreator_smg.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			// Starting the active hand keeps the use going until release; the gun fires every tick
			// meanwhile.
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int itemSlot,
				boolean isSelected) {
			EntityPlayer par3EntityPlayer = (EntityPlayer) entity;
			// When flag holds, no ammo check or removal is needed; the bullet instead gets the
			// CREATIVE_ONLY pickup status below.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// This runs every tick, so a held gun fires up to 20 shots a second. A shot needs the
			// player to use this stack, the flag set or ammo in the inventory, and the selected
			// stack must be this gun.
			if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block)))
					&& par3EntityPlayer.field_71071_by.func_70448_g() != null
					&& par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == block) {
				// f = 0.8 gives a launch speed of f * 2 = 1.6 with zero spread and adds f * 0.5 =
				// 0.4 to the sound pitch.
				float f = 0.8f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
						par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c,
						f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b((double) 7.8);
				entityarrow.func_70240_a(1);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The int cast truncates toward zero, so a coordinate of -3.7 becomes -3 and the
				// sound plays at -2.5, not at the centre of the block the player stands in.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// With nextFloat in [0, 1), the divisor ranges from 1.2 to 1.6, so the pitch falls
				// between 0.625 + 0.4 = 1.025 and 0.833 + 0.4 = 1.233.
				par2World.func_184148_a(null, i + 0.5,
						j + 0.5, k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// Only the non-flag branch touches the inventory, taking one ammo item per shot.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(
							new ItemStack(mcreator_smgAmmo.block).func_77973_b(), -1, 1, null);
				}
				// The bullet and the sound are built on both sides, but the spawn call runs only
				// when field_72995_K is false.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
			}
		}

		/**
		 * Returns the block at the given integer position.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		/**
		 * BOW makes the player show the bow-drawing pose for the whole time the gun is in use.
		 */
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	public static Object instance;

	/**
	 * A tipped-arrow subclass that keeps all arrow behaviour and adds the block-proximity removal
	 * in its tick.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The world-only constructor is the one the entity registry needs to create instances,
		 * such as when a spawned bullet reaches a client.
		 */
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		/**
		 * The gun uses this constructor so the shooter's position and ownership come from the
		 * arrow base class.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			// super runs first so the bounding box has already moved this tick before the cells
			// are sampled.
			super.func_70071_h_();
			// Adding 0.001 before flooring moves a corner sitting just below an integer into that
			// cell; for example, a minX of 4.9995 floors to 5, not 4.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// the bullet disappears as soon as it touches any non-air block
			if (getBlock(field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// Seven cells are checked, the one holding the box's minimum corner and its six
				// face neighbours, so a bullet vanishes even when it is one cell away from a block
				// along any axis.
				field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * This is the same lookup as in the gun class, kept here because the entity cannot reach
		 * that nested helper.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
