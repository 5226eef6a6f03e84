/*
 * Defines a second rifle item and its own bullet entity, in the same shape as mcreator_ak47 but
 * with different numbers. preInit registers the bullet entity under id 3 and then the item;
 * registerRenderers sets the client bullet renderer; load binds the model and adds a recipe.
 * Right-click fires if flag holds or a mcreator_normRifle item is present. A shot launches at
 * speed 2.36, plays a firework blast sound, removes one ammo item unless flag holds, and nudges a
 * server player's pitch. Bullets remove themselves once a non-air block is in the seven-cell cross
 * around them.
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

public class mcreator_ar15 {
	public static Item block = new ItemgGUN();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {

		// Id 3 must stay distinct from the mod's other entity ids; mcreator_ak47 holds 2.
		int entityID = 3;
		// Tracking range 64 blocks, an update every tick, and velocity sent, as for the ak47
		// bullet.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletar15"), EntityArrowCustom.class,
				"entitybulletar15", entityID, instance, 64, 1, true);
		// The item enters the registry here, during preInit, not when the class loads.
		ForgeRegistries.ITEMS.register(block);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Client-only: bullets are drawn by the snowball renderer as the item form of
		// Blocks.field_150430_aB.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:ar15", "inventory"));
		// Top row: heavy barrel at left. Middle row: lead ingot, rifle receiver, then
		// Blocks.field_150479_bC. Bottom row: metal grip and metal stock at centre and right.
		// Spaces are empty slots.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:ar15"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] {"0  ", "345", " 78", '0',
						mcreator_heavybarrel.block, '3', mcreator_leadIngot.block, '4', mcreator_rifleRec.block,
						'5', Blocks.field_150479_bC, '7', mcreator_metalgrip.block, '8', mcreator_metalstock.block});

	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("ar15");
			setRegistryName("ar15");
			this.func_77637_a(mcreator_rifle.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			// flag is true when the player's field_71075_bZ.field_75098_d is set or the stack has
			// any level of field_185312_x. Free shots need and remove no ammo.
			boolean flag = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			// With flag false and no mcreator_normRifle item in the inventory, no bullet, sound or
			// recoil occurs, yet SUCCESS is still returned.
			if (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_normRifle.block))) {
				// power 1.18 gives a launch argument of 1.18 * 2.0 = 2.36 with spread 0, and adds
				// 0.59 to the sound pitch.
				float power = 1.18f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, player);
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, power * 2.0F, 0);
				entityarrow.func_70243_d(true);
				// Sets 4 where mcreator_ak47 sets 5.5; the critical flag and the trailing 1 match.
				entityarrow.func_70239_b(4);
				entityarrow.func_70240_a(1);
				// Applies one point of wear on every shot.
				stack.func_77972_a(1, player);
				// The (int) casts truncate toward zero, so x = 7.9 gives 7 and x = -7.9 gives -7.
				// The sound is placed 0.5 above each.
				int i = (int) player.field_70165_t;
				int j = (int) player.field_70163_u;
				int k = (int) player.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.59, with r in [0, 1): r = 0 gives 0.833 + 0.59
				// = 1.423, and r near 1 gives 0.625 + 0.59 = 1.215. Volume is 1.
				world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, (float) 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
				// A free shot's bullet can be picked up only in creative mode. Otherwise one
				// mcreator_normRifle item of any metadata is taken.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_normRifle.block).func_77973_b(), -1,
							1, null);
				}
				// Spawning waits for world.field_72995_K to be false; the sound and ammo removal
				// run regardless.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				{
					// recoil: tilt the shooter's view upward
					if (player instanceof EntityPlayerMP) {
						// Only an EntityPlayerMP with a running server gets the relative tp, which
						// keeps position and yaw and shifts pitch by -2 degrees.
						MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (mcserv != null)
							mcserv.func_71187_D().func_71556_a(mcserv, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-2");
					}
				}
			}
			// The result is always SUCCESS with the held stack, fired or not.
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
	}

	/**
	 * Adds a per-tick removal check to EntityTippedArrow's arrow behaviour.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * Forge needs this World-only form to rebuild the registered entity on clients and from
		 * saves.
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

		/**
		 * Looks up the Block at integer coordinates through a new BlockPos.
		 */
		public Block getBlock(World par1World, int par2, int par3, int par4) {
			return par1World.func_180495_p(new BlockPos(par2, par3, par4)).func_177230_c();
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Flooring minX + 0.001 picks the centre cell: 4.9995 becomes 5.0005, so cell 5, while
			// 4.5 stays in cell 4.
			int i = MathHelper.func_76128_c((this.func_174813_aQ().field_72340_a + 0.001));
			int j = MathHelper.func_76128_c((this.func_174813_aQ().field_72338_b + 0.001));
			int k = MathHelper.func_76128_c((this.func_174813_aQ().field_72339_c + 0.001));
			// Checks the centre and its six face neighbours. Any non-air cell among the seven ends
			// the bullet, even one block before it touches a surface.
			World world = this.field_70170_p;
			// the bullet disappears as soon as it touches any non-air block
			if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				// This runs after super's tick has already moved the arrow and handled any hit
				// this tick.
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
}
