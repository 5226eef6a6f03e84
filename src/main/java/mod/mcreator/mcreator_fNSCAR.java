/*
 * Defines a rifle item that fires a fast arrow-based bullet along the player's look direction.
 * Each shot uses one mcreator_highRifle item, unless the player is in creative mode or the stack
 * has a nonzero level of the checked enchantment. The use handler builds an EntityArrowCustom,
 * plays a blast sound, spawns the bullet only on the server and runs a teleport command that
 * shifts the shooter's pitch. EntityArrowCustom removes itself on any tick where a non-air block
 * sits in or beside its cell. preInit registers the bullet entity and the item, and load then
 * binds the inventory model on the client and adds the crafting recipe.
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

public class mcreator_fNSCAR {

	/**
	 * Single item object built at class load; preInit registers it, and load attaches its model
	 * and recipe, so all of them refer to this same instance.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		/**
		 * Sets a stack size of 1 and uses "fnscar" as both the translation key and the registry
		 * name, so the "modernarsenal:fnscar" locations in load must match it; the item is listed
		 * in mcreator_rifle.tab.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("fnscar");
			setRegistryName("fnscar");
			func_77637_a(mcreator_rifle.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			// 72000 ticks is an hour at 20 ticks per second.
			return 72000;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true in creative mode or when the stack carries a nonzero level of that
			// enchantment; it both skips the ammo check below and later stops ammo from being
			// removed.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);
			// Without flag, a shot needs at least one mcreator_highRifle item in the inventory;
			// with none, nothing fires and SUCCESS is still returned with the unchanged stack.
			if (flag == true || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_highRifle.block))) {
				float f = 1F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// Aims along the look vector with speed f * 2.0 = 2.0 and zero inaccuracy, so the
				// bullet leaves exactly where the player faces.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0f, 0);
				entityarrow.func_70243_d(true);
				// Critical shot with base damage 5.0 and knockback strength 1.
				entityarrow.func_70239_b(5D);
				entityarrow.func_70240_a(1);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				{
					// The cast truncates toward zero, so x = 10.7 plays the sound at 10.5, while x
					// = -3.7 gives -3 and plays at -2.5.
					int i = (int) (par3EntityPlayer.field_70165_t);
					int j = (int) (par3EntityPlayer.field_70163_u);
					int k = (int) (par3EntityPlayer.field_70161_v);
					// Pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 with r in [0, 1): r = 0 gives about
					// 1.333, and r near 1 gives about 1.125.
					par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
							SoundCategory.NEUTRAL, (float) 1, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				}
				// Creative or enchanted shots leave a bullet that only creative players can pick
				// up; other shots remove one ammo item of any metadata (the -1 argument), capped
				// at 1 item.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_highRifle.block).func_77973_b(),
							-1, 1, null);
				}
				// Spawning only on the logical server avoids a second, client-only copy of the
				// bullet.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				// recoil: tilt the shooter's view upward
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					// The relative teleport keeps the player's position and yaw and subtracts 2
					// degrees of pitch; it is skipped when no server instance is available.
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv,
								"tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-2");
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Draws the bullet as a flat sprite of the item form of Blocks.field_150430_aB; the
		// client-only annotation keeps this off dedicated servers.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The server-start and world-generation hooks are empty, and addFuel returns 0 for every
	 * stack.
	 */
	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Entity id 27 must differ from the mod's other bullet ids, such as 28 in mcreator_famas;
		// the bullet is tracked within 64 blocks, updated every tick, with velocity updates sent.
		int id = 27;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal" + ":entitybulletfnscar"),
				EntityArrowCustom.class, "entitybulletfnscar", id, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		// The model binding touches client-only classes, so it is guarded by the event side; the
		// recipe below is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:fnscar", "inventory"));
		}
		// Each string is a crafting grid row, and each character maps to the ingredient after it,
		// with spaces as empty slots: barrel top-left, block stack and receiver in the middle row,
		// grip and stock bottom right.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:fnscar"), new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", " 78", '0', mcreator_heavybarrel.block, '3',
						new ItemStack(Blocks.field_150322_A, 1, 0), '4', mcreator_rifleRec.block, '7',
						mcreator_metalgrip.block, '8', mcreator_metalstock.block });
	}

	/**
	 * Bullet entity whose three constructors only forward to the matching tipped-arrow
	 * constructors.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Uses the cell of the bounding box's minimum corner; the 0.001 nudge moves a
			// coordinate lying less than 0.001 below an integer into the next cell, so 4.9995
			// becomes cell 5.
			int x = (int) MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001);
			int y = (int) MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001);
			int z = (int) MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001);
			World world = this.field_70170_p;
			// the bullet disappears as soon as it touches any block
			if (((getBlock(world, x, y, z) != Blocks.field_150350_a) || (getBlock(world, x, y - 1, z) != Blocks.field_150350_a)
					|| (getBlock(world, x, y + 1, z) != Blocks.field_150350_a)
					|| (getBlock(world, x + 1, y, z) != Blocks.field_150350_a)
					|| (getBlock(world, x - 1, y, z) != Blocks.field_150350_a)
					|| (getBlock(world, x, y, z + 1) != Blocks.field_150350_a)
					|| (getBlock(world, x, y, z - 1) != Blocks.field_150350_a))) {
				// Because the six face neighbours are also tested, a bullet passing within one
				// block of a wall, floor or ceiling is removed without touching it; this runs
				// after the arrow's own tick movement and hit handling.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			// Reads the block state at the coordinates and returns its block, for the tick check.
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
