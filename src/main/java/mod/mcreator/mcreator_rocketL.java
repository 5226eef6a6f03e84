/*
 * Defines a launcher item and the explosive projectile it fires, plus the hooks that register
 * both. A right-click decides whether ammunition is needed and fires only if it is not needed or
 * an mcreator_rocket item is in the inventory. A shot aims an EntityArrowCustom along the player's
 * look vector, damages the launcher, plays a sound, takes one rocket unless exempt, spawns the
 * projectile and tilts a server player's view. Each tick the projectile trails smoke and explodes
 * beside any matching cell. The static instance field must be set before preInit passes it to the
 * entity registry.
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

public class mcreator_rocketL {
	
	public static Item block = new mcreator_rocketL.ItemgGUN();

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {

		// Client-only: every EntityArrowCustom is drawn as a flat sprite through RenderSnowball,
		// using the item taken from a stack of Blocks.field_150460_al.
		RenderingRegistry.registerEntityRenderingHandler(mod.mcreator.mcreator_rocketL.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150460_al).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

	}

	static class ItemgGUN extends Item {

		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("rocketl");
			setRegistryName("rocketl");
			this.func_77637_a(mcreator_heavy.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			playerIn.func_184598_c(hand);
			ItemStack itemStack = playerIn.func_184586_b(hand);
			// flag exempts the shot from ammunition; it holds when the capability field
			// field_75098_d is set or the held stack has Enchantments.field_185312_x at level 1 or
			// more.
			boolean flag = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemStack) > 0;
			// If flag is false and no mcreator_rocket stack is found, nothing is fired or
			// consumed, yet SUCCESS is still returned below.
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_rocket.block))) {
				float f = 1.6f;
				mcreator_rocketL.EntityArrowCustom entityarrow = new mcreator_rocketL.EntityArrowCustom(worldIn, playerIn);
				// f * 2 gives a launch speed of 3.2, and the final 0 adds no random spread.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, f * 2, (float) 0);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b((double) 20);
				entityarrow.func_70240_a(4);
				itemStack.func_77972_a(1, playerIn);
				int x = (int) playerIn.field_70165_t;
				int y = (int) playerIn.field_70163_u;
				int z = (int) playerIn.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.8 for r in [0, 1): r = 0 gives about 1.633, r
				// near 1 just over 1.425.
				worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.shoot")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// Exempt shots cost no ammunition and are marked CREATIVE_ONLY for pickup; other
				// shots remove one mcreator_rocket item.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_rocket.block).func_77973_b(), -1, 1, null);
				}
				// The if covers only the spawn call on the next line.
				if (!worldIn.field_72995_K)
					worldIn.func_72838_d(entityarrow);
				{
					if (playerIn instanceof EntityPlayerMP) {
						// Recoil: tilt the player's view upwards
						MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (server != null)
							server.func_71187_D().func_71556_a(server, "tp " + playerIn.func_70005_c_() + " ~ ~ ~ ~ ~-40");
					}
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemStack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}

	}

	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World a) {
			super(a);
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
			// Flooring the bounding box's minimum corner plus 0.001 picks the cell: a minimum x of
			// 10.9995 becomes floor(11.0005) = 11, so a value just below a boundary counts as the
			// next cell.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (double) (i), (double) (j), (double) (k), (double) 0,
					(double) 0, (double) 0, new int[0]);
			// Explode as soon as any neighbouring block is not air
			if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				// Strength 3 with the flag true, centred on the cell's integer corner rather than
				// its centre; the projectile is then removed so the blast is not repeated.
				world.func_72876_a((Entity) null, (double) (i), (double) (j), (double) (k), (float) 3, true);
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Per the Forge signature: ID 150, tracking range 64, update frequency 1, velocity updates
		// on, with instance as the owning mod object.
		int entityID = 150;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletrocketl"),
				mcreator_rocketL.EntityArrowCustom.class, "entitybulletrocketl", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public static Object instance;

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:rocketl", "inventory"));
		}
		// Keys 0 and 1 fill the top row's first two cells, 3 and 4 the middle row's, and 8 the
		// bottom-right corner.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:rocketl"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "34 ", "  8", '0', Blocks.field_150367_z, '1',
						Blocks.field_150442_at, '3', mcreator_metalgrip.block, '4',
						Blocks.field_150339_S, '8', Blocks.field_150343_Z });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

}
