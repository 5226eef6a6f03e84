/*
 * Defines a gun item that fires a custom bullet entity based on an arrow, along with that bullet's
 * behaviour. preInit registers the bullet entity and the gun item, load adds the client inventory
 * model and a shaped recipe, and registerRenderers gives the bullet a client renderer. Each use
 * fires one bullet when the shot is free or machine-gun ammo is present, and otherwise consumes
 * one ammo item. It also plays a blast sound and, for a server-side player, tilts the view with a
 * tp command. Unlike the other items, the gun does not register itself in its constructor, so it
 * only enters the registry through preInit.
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

public class mcreator_negev {

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// The inventory model is bound only on the client.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:negev", "inventory"));
		}

		// Every cell except the top right is filled. Keys 1 and 5 name the same item, and the
		// barrel, receiver, grip and stock come from other item classes.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:negev"), new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[]{
				"01 ",
				"345",
				"678",
				'0', mcreator_heavybarrel.block,
				'1', Items.field_151042_j,
				'3', Blocks.field_150339_S,
				'4', mcreator_rifleRec.block,
				'5', Items.field_151042_j,
				'6', Blocks.field_150486_ae,
				'7', mcreator_metalgrip.block,
				'8', mcreator_metalstock.block,
				});

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Client-only. Each bullet is drawn as a flat sprite through the snowball renderer, using
		// the item form of a block stack as its image.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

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
		// ID 118 has to be unique among the entities registered under this mod object. The call
		// also sets a tracking range of 64, updates every tick and sends velocity updates.
		int entityID = 118;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletnegev"), EntityArrowCustom.class, "entitybulletnegev", entityID, mcreator_negev.instance, 64, 1,
				true);
		// The gun's constructor leaves registration to this line, so the item is missing from the
		// registry until preInit has run.
		ForgeRegistries.ITEMS.register(block);

	}

	/**
	 * Built when the class loads but not registered there; see preInit.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("negev");
			setRegistryName("negev");

			func_77637_a(mcreator_heavy.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Returns 72000 for every stack, paired with the BOW action below.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// flag marks a free shot: either a capability flag on the player or a positive level
			// of one enchantment on the held gun.
			boolean flag = entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// Without a free shot, a machine-gun ammo stack must be in the inventory. If it is
			// not, nothing fires, but SUCCESS is still returned.
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_machineGunAmmo.block))) {
				float f = 1.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Aims along the shooter's look vector with velocity f * 2.0 = 2.0 and zero
				// spread.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(10.0);
				entityarrow.func_70240_a(1);
				itemstack.func_77972_a(1, entity);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// The pitch is 1 / (r * 0.4 + 1.2) + 0.5 with r in [0, 1). So r = 0 gives about
				// 1.333 and r near 1 gives 1.125.
				world.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
						net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")), SoundCategory.NEUTRAL,
						1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// A free shot keeps the ammo and makes the bullet collectable only in creative
				// mode. A paid shot removes one ammo item from the inventory.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_machineGunAmmo.block).func_77973_b(), -1, 1, null);
				}
				// The bullet is only added to the world when this world flag is false.
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);

				// recoil: tilts the shooter's view upwards
				if (entity instanceof EntityPlayerMP) {
					// The null check covers the case where no server instance exists. The command
					// uses relative ~ values, so position and yaw stay the same and pitch drops by
					// 4, for example from 10 to 6.
					MinecraftServer minecraftServer = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftServer != null)
						minecraftServer.func_71187_D().func_71556_a(minecraftServer, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-4");
				}
			}
			// Every path returns SUCCESS with the held stack, whether a shot was fired or not.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The constructor that takes only a world is the one the entity registry uses to recreate
		 * the bullet.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		// removes the bullet as soon as any adjacent block is not air
		@Override
		public void func_70071_h_() {
			// Movement and hits run in the parent tick first, and the block check runs after them.
			super.func_70071_h_();
			// Samples the bounding box's minimum corner, nudged by 0.001 before flooring. For
			// example, minX 10.9995 gives floor(11.0005) = 11 rather than 10.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			World world = this.field_70170_p;
			// Checks the sampled block and its six face neighbours. If any of the seven differs,
			// the bullet is removed straight away.
			if (getBlock(world, x, y, z) != Blocks.field_150350_a || getBlock(world, x, y - 1, z) != Blocks.field_150350_a || getBlock(world, x, y + 1, z) != Blocks.field_150350_a || getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a || getBlock(world, x, y, z + 1) != Blocks.field_150350_a || getBlock(world, x, y, z - 1) != Blocks.field_150350_a) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World world, int x, int y, int z) {
			// Takes the block out of the block state at that position.
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}
}
