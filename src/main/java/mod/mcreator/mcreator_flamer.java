/*
 * Defines a held weapon item and the projectile it fires, along with the hooks that register and
 * draw them. preInit registers the projectile class under entity ID 29 and registers the static
 * item. load binds the item's inventory model on the client and adds a shaped recipe, and
 * registerRenderers draws the projectile with a RenderSnowball. In play, func_77659_a starts use
 * of the stack, and each func_77663_a call made while that stack is in use and held spawns one
 * EntityArrowCustom, costing napalm unless flag is set. Each projectile tick emits a FLAME
 * particle and checks the seven cells around its box for blocks other than Blocks.field_150350_a.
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
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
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

public class mcreator_flamer {
	/**
	 * This method is present only on the client, and it must only be called there because it
	 * reaches Minecraft. RenderSnowball receives just the Item taken from the stack, so the count
	 * 1 and metadata 4 have no effect on how the projectile looks.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(mcreator_flamer.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150399_cn, 1, 4).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public void load(FMLInitializationEvent event) {
		// The model binding uses client-only Minecraft classes, so it runs only when the event
		// reports the client side; the recipe below is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:flamer", "inventory"));
		}
		// Each string is one row of a 3x3 grid, each digit maps to the item that follows it, and
		// spaces are empty cells: the top-left cell takes mcreator_lightbarrel.block, the whole
		// middle row is filled, and the bottom row uses only its middle and right cells; the
		// output is one flamer.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:flamer"),
				new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] { "0  ", "345", " 78",
						Character.valueOf('0'), mcreator_lightbarrel.block, Character.valueOf('3'), Blocks.field_150383_bp,
						Character.valueOf('4'), mcreator_heavybarrel.block, Character.valueOf('5'), Blocks.field_150429_aA,
						Character.valueOf('7'), mcreator_metalgrip.block, Character.valueOf('8'), mcreator_rifleRec.block });
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Entity IDs must differ between this mod's registrations; mcreator_frag uses 30.
		int entityID = 29;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletflamer"),
				EntityArrowCustom.class, "modernarsenal:entitybulletflamer", entityID, instance, 64, 1,
				true);
		// block is built when the class initialises, so it already exists here and in load.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * The world-generation, fuel and server-start hooks do nothing, and addFuel reports 0 for any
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

	/**
	 * Shared by every method here: it is registered in preInit, given a model and recipe in load,
	 * and compared against the player's held stack in func_77663_a.
	 */
	public static Item block = new mcreator_flamer.ItemgGUN();
	/**
	 * Passed to registerModEntity in preInit as the mod object.
	 */
	public static Object instance;

	/**
	 * A held weapon. Using it starts the player's use of the stack, and func_77663_a then fires one
	 * projectile per call for as long as that use lasts.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// The same "flamer" string serves as both the func_77655_b name and the registry name,
			// and the item is placed in mcreator_heavy.tab.
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("flamer");
			setRegistryName("flamer");
			func_77637_a(mcreator_heavy.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			// The same value is returned for every stack, whatever par1ItemStack holds.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// super runs first and its result is returned unchanged.
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			// func_77663_a first compares func_184607_cu() against the stack, so without this call
			// no projectile is ever fired.
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int itemSlot,
				boolean isSelected) {
			EntityPlayer par3EntityPlayer = (EntityPlayer) entity;
			// flag is true when field_75098_d is set on the player's field_71075_bZ, and otherwise
			// when the stack carries Enchantments.field_185312_x at level 1 or more; it decides
			// both whether napalm is required and whether napalm is removed.
			boolean flag = (par3EntityPlayer.field_71075_bZ.field_75098_d) ? true
					: (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);

			// Three conditions must hold: the player uses this stack, ammo is free or napalm is
			// present, and the stack from func_70448_g is this flamer.
			if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_napalm.block)))
					&& par3EntityPlayer.field_71071_by.func_70448_g() != null
					&& par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_flamer.block) {
				// Because f is 0.5, the speed passed below is 1.0 and the last sound argument
				// gains 0.25.
				float f = 0.5F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// The shot follows the player's func_70040_Z vector, which is read three times, at
				// speed f * 2.0F = 1.0 with 0.0F as the fifth argument.
				entityarrow.func_70186_c((double) par3EntityPlayer.func_70040_Z().field_72450_a,
						(double) par3EntityPlayer.func_70040_Z().field_72448_b,
						(double) par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// These four setters shape every flamer shot; mcreator_frag instead uses false, 15
				// and 1, and never calls func_70015_d.
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b((double) 10);
				entityarrow.func_70240_a(1);
				entityarrow.func_70015_d(100);
				// The held stack takes func_77972_a(1, ...) on every shot, whether or not flag is
				// set.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The (int) cast truncates toward zero, so x = 5.8 gives 5 and a sound at 5.5,
				// while x = -5.8 gives -5 and a sound at -4.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// nextFloat() lies in [0, 1), so the divisor lies in [1.2, 1.6) and the last
				// argument in (0.875, 1.0833], from 1/1.6 + 0.25 and 1/1.2 + 0.25.
				par2World.func_184148_a(null, (double) ((float) i + 0.5D), (double) ((float) j + 0.5D),
						(double) ((float) k + 0.5D),
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.blaze.shoot")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// With flag set, no napalm is taken and the pickup status becomes CREATIVE_ONLY;
				// otherwise func_174925_a removes napalm with a count argument of 1.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(
							new ItemStack(mcreator_napalm.block).func_77973_b(), -1, 1, null);
				}

				// The sound, stack and napalm changes above run on both sides, but only the side
				// where field_72995_K is false adds the entity through func_72838_d.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * All three constructors pass straight to EntityTippedArrow; the world-only form is the one
	 * EntityRegistry needs to create the entity from its class.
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
			// super runs first, so the cell checks below see the box as super leaves it.
			super.func_70071_h_();
			// Adding 0.001 before flooring pushes a coordinate just under a whole number into the
			// next cell: a box minimum of 63.9995 gives floor(64.0005) = 64, not 63.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// The particle appears every tick at the integer cell corner, with zero velocity.
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, i, j, k, 0.0D, 0.0D, 0.0D, new int[0]);

			// The test passes when the centre cell or any of its six face neighbours holds a block
			// other than Blocks.field_150350_a; edge and corner neighbours are not checked.
			if (this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// On any match, the projectile hands itself to its world's func_72900_e in that
				// same tick.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * The same lookup as ItemgGUN.getBlock: it returns the block of the state at (i, j, k).
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
