/*
 * Defines a thrown item that serves as its own ammunition, the projectile it throws, and the hooks
 * that register and draw them. preInit registers the projectile under entity ID 30 and registers
 * the static item. load binds the client model and adds a shaped recipe, and registerRenderers
 * draws the projectile using the item itself. Each func_77659_a call throws one EntityArrowCustom
 * if flag is set or the inventory holds a frag, and takes a frag when flag is not set. Each tick
 * the projectile checks the seven cells around its box, and when it finds a block other than
 * Blocks.field_150350_a it calls func_72876_a at that cell and then hands itself to func_72900_e.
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
import net.minecraft.util.EnumActionResult;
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

public class mcreator_frag {
	/**
	 * Present only on the client; the projectile is drawn with block, so it looks like the item
	 * that threw it.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(mcreator_frag.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void load(FMLInitializationEvent event) {
		// The model binding runs only on the client side, while the recipe is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:frag", "inventory"));
		}
		// The rows "012", " 4 ", " 7 " leave the outer cells of the lower two rows empty, and
		// Items.field_151042_j appears twice, at top-right and bottom-middle.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:frag"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "012", " 4 ", " 7 ", Character.valueOf('0'),
						Items.field_191525_da, Character.valueOf('1'), Items.field_151042_j,
						Character.valueOf('2'), Blocks.field_150479_bC, Character.valueOf('4'), Items.field_151016_H,
						Character.valueOf('7'), Items.field_151042_j });
	}

	public void preInit(FMLPreInitializationEvent event) {
		// This ID is one above mcreator_flamer's 29, and unlike the flamer, the name argument
		// "entitybulletfrag" carries no "modernarsenal:" prefix.
		int entityID = 30;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletfrag"),
				EntityArrowCustom.class, "entitybulletfrag", entityID, instance, 64, 1, true);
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
	 * Created at class initialisation; this one instance is registered, used in the recipe and
	 * model, and counted as ammo in func_77659_a.
	 */
	public static Item block = (Item) new ItemgGUN();
	public static Object instance;

	/**
	 * Firing happens at once inside func_77659_a, and it never calls func_184598_c, so the 72000
	 * and BOW values below play no part in whether a throw happens.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// The setup matches the flamer's item, but the item is named "frag" and placed in
			// mcreator_toss.tab.
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("frag");
			setRegistryName("frag");
			func_77637_a(mcreator_toss.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// This hand's stack is the one damaged below and the one returned in the result.
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag follows the same rule as the flamer: field_75098_d on field_71075_bZ, or else
			// Enchantments.field_185312_x at level 1 or more.
			boolean flag =
					(par3EntityPlayer.field_71075_bZ.field_75098_d) ? true :
							(EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);
			// A frag anywhere in the inventory is enough, including the held one, so a single held
			// frag can be thrown.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_frag.block))) {
				// Because f is 0.7, the speed is f * 2.0F = 1.4 and the last sound argument gains
				// 0.35.
				float f = 0.7F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c((double) par3EntityPlayer.func_70040_Z().field_72450_a,
						(double) par3EntityPlayer.func_70040_Z().field_72448_b,
						(double) par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// These setters, together with the missing func_70015_d call, are what set this
				// projectile apart from the flamer's.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b((double) 15);
				entityarrow.func_70240_a(1);
				// The held stack takes func_77972_a(1, ...) before any frag is removed below.
				par1ItemStack.func_77972_a(1, (EntityLivingBase) par3EntityPlayer);
				// The same toward-zero truncation as the flamer applies, so the sound plays at
				// each cell index plus 0.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The divisor lies in [1.2, 1.6), so the last argument lies in (0.975, 1.1833],
				// from 0.625 + 0.35 and 0.8333 + 0.35.
				par2World.func_184148_a(null, (double) ((float) i + 0.5D), (double) ((float) j + 0.5D),
						(double) ((float) k + 0.5D),
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("item.armor.equip_leather")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// Without flag, func_174925_a removes a frag with a count argument of 1.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_frag.block).func_77973_b(),
							-1, 1, null);
				}
				// Only the side where field_72995_K is false adds the entity, while the stack,
				// frag and sound steps above run on both sides.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d((Entity) entityarrow);
				}
			}
			// SUCCESS is returned with the held stack whether or not anything was thrown.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * The constructors pass straight to EntityTippedArrow; the world-only form is the one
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
			// super runs first, so the checks below see the box as super leaves it.
			super.func_70071_h_();
			// The 0.001 nudge makes a minimum of 63.9995 floor to 64 rather than 63.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// world is the same object as field_70170_p, and both names are used below.
			World world = this.field_70170_p;
			// The test passes when the centre cell or any of its six face neighbours holds a block
			// other than Blocks.field_150350_a.
			if (this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// func_72876_a receives a null first argument, the integer cell corner (i, j, k),
				// 1.8F and true, and only after that does the projectile pass itself to
				// func_72900_e.
				world.func_72876_a((Entity) null, i, j, k, 1.8F, true);
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block of the world's state at (i, j, k), which the tick uses for each of its
		 * seven cell checks.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
