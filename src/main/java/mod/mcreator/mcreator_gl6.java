/*
 * Defines a launcher item and the explosive projectile it fires. preInit registers the entity
 * under id 39 and then the item, load binds the inventory model on the client and adds the recipe,
 * and registerRenderers draws the projectile with a RenderSnowball. A use fires only when flag
 * holds or the inventory holds a mcreator_grenade; it spawns an EntityArrowCustom, calls
 * func_174925_a with the grenade item unless flag is set, and runs a command for recoil. Each tick
 * the projectile checks the blocks around it and explodes on the first non-air one.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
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

public class mcreator_gl6 {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:gl6", "inventory"));
		}
		// Heavy barrels sit top-left and centre, Blocks.field_150442_at top-middle, the wood pump
		// middle-left, Items.field_151042_j middle-right and the wood stock bottom-right.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:gl6"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "01 ", "345", "  8", Character.valueOf('0'), mcreator_heavybarrel.block, Character.valueOf('1'),
						Blocks.field_150442_at, Character.valueOf('3'), mcreator_woodPump.block, Character.valueOf('4'),
						mcreator_heavybarrel.block, Character.valueOf('5'), Items.field_151042_j,
						Character.valueOf('8'), mcreator_woodstock.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Client-only: the projectile is drawn by RenderSnowball using the item taken from an
		// ItemStack of Blocks.field_190990_dy.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_190990_dy).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		int id = 39;
		// After the id come the mod instance, tracking range 64, update frequency 1 and velocity
		// updates on. FML runs preInit before init, so the item is registered before load binds
		// its model.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletgl6"),
				EntityArrowCustom.class, "entitybulletgl6", id, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("gl6");
			setRegistryName("gl6");
			func_77637_a(mcreator_heavy.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
			playerIn.func_184598_c(handIn);
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			// flag is set by field_75098_d of field_71075_bZ or by Enchantments.field_185312_x at
			// level 1 or more; it lifts both the grenade requirement and the grenade cost.
			boolean flag = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_grenade.block))) {
				float f = 0.6F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				// The first three arguments are the components of func_70040_Z(); the last two are
				// f * 2.0F = 1.2F and 0.0F.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b((double) 12);
				entityarrow.func_70240_a(1);
				itemstack.func_77972_a(1, playerIn);
				int x = (int) playerIn.field_70165_t;
				int y = (int) playerIn.field_70163_u;
				int z = (int) playerIn.field_70161_v;
				worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.firecharge.use")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// The new ItemStack is built only to get the grenade item, passed with -1, 1
					// and null.
					playerIn.field_71071_by.func_174925_a((new ItemStack(mcreator_grenade.block)).func_77973_b(), -1, 1,
							null);
				}
				// When field_72995_K is true the stack is still damaged and the sound played, but
				// nothing spawns.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
				EntityPlayer entity = playerIn;
				// recoil: tilt the shooter's view upwards
				if (entity instanceof EntityPlayerMP) {
					MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (server != null)
						server.func_71187_D().func_71556_a(server, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-30");
				}
			}
			// SUCCESS is returned even when nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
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
			super.func_70071_h_();
			// Reads the minimum corner of func_174813_aQ(); the 0.001 is added before func_76128_c
			// so a coordinate within 0.001 below a block boundary is taken past it.
			int x = MathHelper.func_76128_c((this.func_174813_aQ()).field_72340_a + 0.001);
			int y = MathHelper.func_76128_c((this.func_174813_aQ()).field_72338_b + 0.001);
			int z = MathHelper.func_76128_c((this.func_174813_aQ()).field_72339_c + 0.001);
			World world = this.field_70170_p;
			// explode as soon as the projectile touches any non-air block around it
			if (getBlock(world, x, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a) {
				// This runs after super's tick; only the own cell and its six face neighbours
				// count, not diagonals. The blast sits at the integer corner x, y, z with a null
				// source, 2 and true, and this entity is then passed to func_72900_e.
				world.func_72876_a((Entity) null, x, y, z, (float) (2), (boolean) (true));
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World world, int x, int y, int z) {
			BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
			IBlockState state = world.func_180495_p(pos);
			return state.func_177230_c();
		}
	}
}
