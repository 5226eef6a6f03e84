/*
 * Defines a rifle item and its bullet entity, registered and rendered the same way as the g18 but
 * with entity id 32, a different recipe and mcreator_normRifle as ammo. The gun fires from
 * func_77659_a instead of a per-call update hook, so each use fires at most one bullet. That shot
 * is faster (speed 2.24), passes 4.8 and true to the bullet, and turns the view two degrees. The
 * result is SUCCESS with the same stack whether or not a bullet was fired. The bullet entity
 * removes itself using the same seven-block check as the g18 bullet.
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

public class mcreator_g36c {

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// The model binding stays inside the client check because the Minecraft singleton is
			// absent on a dedicated server.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:g36c", "inventory"));
		}
		// Rows "01 ", "345", " 78" leave the top-right and bottom-left slots empty. They place
		// mcreator_heavybarrel at 0, Items.field_151042_j at 1, 3 and 5, mcreator_rifleRec in the
		// centre, and mcreator_metalgrip and mcreator_metalstock at 7 and 8.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:g36c"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "01 ", "345", " 78", '0', mcreator_heavybarrel.block, '1', Items.field_151042_j, '3',
						Items.field_151042_j, '4', mcreator_rifleRec.block, '5', Items.field_151042_j, '7',
						mcreator_metalgrip.block, '8', mcreator_metalstock.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(mcreator_g36c.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(),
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
		// The id 32 must stay distinct from the g18 bullet's 31.
		int entityID = 32;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletg36c"),
				mcreator_g36c.EntityArrowCustom.class, "entitybulletg36c", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);

	}

	public static Item block = new mcreator_g36c.ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		/**
		 * The registry and unlocalized names are both "g36c", and the item is placed in
		 * mcreator_rifle.tab.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("g36c");
			setRegistryName("g36c");
			func_77637_a(mcreator_rifle.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The stack comes from the hand that was used, so flag, the damage and the returned
			// result all refer to that stack.
			ItemStack itemstack = entity.func_184586_b(hand);
			{
				// flag is true when field_75098_d is set or the stack has
				// Enchantments.field_185312_x at level 1 or more; then no mcreator_normRifle ammo
				// is required or removed.
				boolean flag = entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
				if (flag || (entity.field_71071_by.func_70431_c(new ItemStack(mcreator_normRifle.block)))) {
					// The int casts truncate toward zero, so a player at x = -3.7 hears the shot
					// at -2.5.
					int i = (int) entity.field_70165_t;
					int j = (int) entity.field_70163_u;
					int k = (int) entity.field_70161_v;
					// f gives speed f * 2 = 2.24. The sound pitch is 1 / (r * 0.4 + 1.2) + 0.56
					// for r in [0, 1), between about 1.185 and 1.393.
					float f = 1.12f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, (EntityLivingBase) entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, f * 2, 0);
					entityarrow.func_70243_d(true);
					entityarrow.func_70239_b((double) 4.8D);
					entityarrow.func_70240_a(0);
					// Each shot damages the stack by 1, with or without ammo.
					itemstack.func_77972_a(1, entity);
					world.func_184148_a(null, i + 0.5,
							j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					// A flag shot marks the bullet CREATIVE_ONLY for pickup. Otherwise the ammo
					// item is passed with -1 and 1 to func_174925_a to remove it.
					if (flag) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						entity.field_71071_by.func_174925_a(
								new ItemStack(mcreator_normRifle.block).func_77973_b(), -1, 1, null);
					}
					// Only the spawn depends on field_72995_K; damage, sound and ammo handling run
					// on either side.
					if (!world.field_72995_K)
						world.func_72838_d((Entity) entityarrow);
					// recoil: tilt the player's view upward
					if (entity instanceof EntityPlayerMP) {
						MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (mcserv != null)
							mcserv.func_71187_D().func_71556_a(mcserv, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-2");
					}
				}
				// SUCCESS with the same stack is returned even when neither flag nor ammo allowed
				// a shot.
				return new ActionResult(EnumActionResult.SUCCESS, itemstack);
			}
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
			// The parent tick runs first so that the check below sees this tick's bounding box.
			super.func_70071_h_();
			// The 0.001 offset makes a coordinate just under a block edge floor into the next
			// block: 7.9995 floors to 8.
			int i = MathHelper.func_76128_c((double) (this.func_174813_aQ().field_72340_a + 0.001D));
			int j = MathHelper.func_76128_c((double) (this.func_174813_aQ().field_72338_b + 0.001D));
			int k = MathHelper.func_76128_c((double) (this.func_174813_aQ().field_72339_c + 0.001D));
			// remove the bullet as soon as any neighbouring block is not air
			if ((getBlock(this.field_70170_p, i, j, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j - 1, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j + 1, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i + 1, j, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i - 1, j, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j, k + 1)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j, k - 1)) != Blocks.field_150350_a) {
				// The bullet is removed right after its parent tick, so it never survives a tick
				// in which a checked block differs.
				this.field_70170_p.func_72900_e((Entity) this);
			}
		}

		/**
		 * Returns the block at integer coordinates, used for each of the seven lookups in the
		 * tick.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}
}
