/*
 * Defines an automatic rifle item that fires a bullet on each tick while the use button is held,
 * plus its bullet entity and its registration hooks. Right-clicking only starts the use; the
 * per-tick inventory update then checks that this exact stack is in use, that ammo or a free-fire
 * condition is present and that the selected item is this rifle, and only then fires. Each shot
 * spawns a tipped-arrow bullet, plays a firework blast, takes one mcreator_normRifle item and
 * nudges the view up by 2 degrees. preInit registers the bullet under ID 125 along with the item,
 * and must run before load binds the model and adds the recipe.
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

public class mcreator_p90 {

	/**
	 * Model binding runs on the client only, since a dedicated server has no renderer; the recipe
	 * below is registered on both sides.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == net.minecraftforge.fml.relauncher.Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:p90", "inventory"));
		}

		// Grid key: 0 is mcreator_heavybarrel, 3 and 7 are mcreator_leadIngot, 4 is
		// mcreator_rifleRec, 6 is a vanilla item and 8 is mcreator_metalstock; the result is one
		// rifle.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:p90"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", "678", '0', mcreator_heavybarrel.block, '3', mcreator_leadIngot.block,
						'4', mcreator_rifleRec.block, '6', Items.field_151042_j, '7', mcreator_leadIngot.block, '8',
						mcreator_metalstock.block });
	}

	@SideOnly(value = Side.CLIENT)
	public void registerRenderers() {
		// Bullets render as a flat item sprite, drawn like a snowball.
		RenderingRegistry.registerEntityRenderingHandler(
				EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * No ores or structures are generated by this class.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Zero burn time for any stack, so nothing here is fuel.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// ID 125 sits next to the pistol bullet's 124 and must stay unique; the string name here
		// also carries the namespace prefix.
		int entityID = 125;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletp90"),
				EntityArrowCustom.class, "modernarsenal:entitybulletp90", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Built at class load and registered in preInit; the model binding, the recipe and the
	 * held-item check in the per-tick method all use this one instance.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {

		/**
		 * Unstackable, not damageable, held full-3D and placed in the mcreator_rifle creative tab.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("p90");
			setRegistryName("p90");
			func_77637_a(mcreator_rifle.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// A 72000-tick use duration keeps use going, and with it the automatic fire, for as
			// long as the button is held.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			// The parent result is returned unchanged; all firing is left to the per-tick method.
			ActionResult<ItemStack> result = super.func_77659_a(worldIn, player, hand);
			// Use has to begin here: the per-tick method fires only while the player uses this stack.
			player.func_184598_c(hand);
			return result;
		}

		// Fires automatically every tick while the weapon is held and in use
		@Override
		public void func_77663_a(ItemStack par1ItemStack, World worldIn, Entity entityIn, int itemSlot,
				boolean isSelected) {
			// The cast requires entityIn to be an EntityPlayer; any other holder type would make
			// it throw ClassCastException.
			EntityPlayer player = (EntityPlayer) entityIn;
			boolean infinite = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// Reference comparison: only the exact stack the player is using fires, so a second
			// rifle elsewhere in the inventory stays silent.
			if (player.func_184607_cu() == par1ItemStack) {
				// Creative mode or the checked enchantment skips the ammo check; otherwise at
				// least one mcreator_normRifle item must be present.
				if (infinite || player.field_71071_by.func_70431_c(new ItemStack(mcreator_normRifle.block))) {
					// The currently selected item must also be this rifle type; the null test
					// guards against a null current item.
					if ((player.field_71071_by.func_70448_g() != null)
							&& (player.field_71071_by.func_70448_g().func_77973_b() == mcreator_p90.block)) {
						float power = 0.9F;
						EntityArrowCustom arrow = new EntityArrowCustom(worldIn, player);
						// Speed power*2 = 1.8 along the look vector with no spread, a little
						// faster than the pistol's 1.6.
						arrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
								player.func_70040_Z().field_72449_c, power * 2F, (float) 0);
						// No critical flag, damage 3.5, knockback 1, and one point of wear on the
						// rifle stack for each shot.
						arrow.func_70243_d(false);
						arrow.func_70239_b(3.5d);
						arrow.func_70240_a(1);
						par1ItemStack.func_77972_a(1, player);

						{
							// Truncated player position; the sound is centred 0.5 into that block.
							int x = (int) player.field_70165_t;
							int y = (int) player.field_70163_u;
							int z = (int) player.field_70161_v;
							// With power 0.9 the pitch runs from 1/1.6+0.45 = 1.075 up to
							// 1/1.2+0.45 ≈ 1.28, depending on the random float.
							worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
									SoundEvent.field_187505_a
											.func_82594_a(new ResourceLocation("entity.firework.blast")),
									SoundCategory.NEUTRAL, (float) 1.0, (float) (1f / (field_77697_d.nextFloat() * 0.4f + 1.2f) + power * 0.5f));
						}

						// Free shots leave a creative-only pickup; paid shots remove one ammo item
						// of any metadata, so each tick of fire costs one item.
						if (infinite) {
							arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
						} else {
							player.field_71071_by.func_174925_a(new ItemStack(mcreator_normRifle.block).func_77973_b(), -1,
									1, null);
						}
						// Spawning is server-only; clients see the bullet through entity tracking.
						if (!worldIn.field_72995_K)
							worldIn.func_72838_d(arrow);

						{
							// Recoil: tilt the shooter's view upward
							if (player instanceof EntityPlayerMP) {
								// Lowers pitch by 2 degrees per shot through a server tp command
								// with the server as sender, leaving position and yaw as they are;
								// at one shot per tick the view keeps climbing for as long as fire
								// lasts.
								MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
								if (server != null)
									server.func_71187_D().func_71556_a(server, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-2");
							}
						}
					}
				}
			}
		}

		/**
		 * Reads a block type at integer coordinates through the world's block state; the bullet
		 * entity has its own copy.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}

		/**
		 * Bow-drawing pose while the rifle is in use.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

	}

	/**
	 * Same bullet as the pistol's: a tipped arrow whose constructors forward to the parent.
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

		/**
		 * Runs the normal arrow update first, then removes the bullet when its own block or any of
		 * the six face neighbours is not air, so it vanishes next to any surface.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Floors the bounding box's minimum corner plus 0.001: a minX of -2.0004 becomes
			// floor(-1.9994) = -2.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			{
				// The bullet disappears as soon as it or any direct neighbour is not air
				boolean allAir = (getBlock(world, (int) x, (int) y, (int) z) == Blocks.field_150350_a)
						&& (getBlock(world, (int) x, (int) (y - 1), (int) z) == Blocks.field_150350_a)
						&& (getBlock(world, (int) x, (int) (y + 1), (int) z) == Blocks.field_150350_a)
						&& (getBlock(world, (int) (x + 1), (int) y, (int) z) == Blocks.field_150350_a)
						&& (getBlock(world, (int) (x - 1), (int) y, (int) z) == Blocks.field_150350_a)
						&& (getBlock(world, (int) x, (int) y, (int) (z + 1)) == Blocks.field_150350_a)
						&& (getBlock(world, (int) x, (int) y, (int) (z - 1)) == Blocks.field_150350_a);
				// Evaluation stops at the first non-air block found, so each tick makes at most
				// seven lookups.
				if (!allAir) {
					this.field_70170_p.func_72900_e(this);
				}
			}
		}

		/**
		 * Block type at integer coordinates, read through the world's block state.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}

}
