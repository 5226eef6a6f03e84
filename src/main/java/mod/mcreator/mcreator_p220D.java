/*
 * Defines a single-shot pistol item and the bullet entity it fires, plus the hooks that register
 * both with the game. preInit registers the bullet entity under ID 124 and the item held in the
 * static block field, and it must run before load, which binds the item's inventory model on the
 * client and adds its crafting recipe. Each right-click checks for creative mode, the enchantment
 * checked below or a mcreator_smallPistolAmmo item, then spawns one bullet, plays a firework
 * blast, takes one ammo item and kicks the player's view up. The bullet behaves as a tipped arrow
 * but removes itself on the first tick that any block around it is not air.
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

public class mcreator_p220D {

	/**
	 * Model binding uses client-only rendering classes, so it is skipped on a dedicated server;
	 * the recipe is added on both sides.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == net.minecraftforge.fml.relauncher.Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:p220d", "inventory"));
		}

		// Shaped recipe: the middle row holds one mcreator_p220 item on the left and one on the
		// right with the centre empty, and yields one of this item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:p220d"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "   ", "3 5", "   ", '3', mcreator_p220.block, '5',
						mcreator_p220.block });
	}

	/**
	 * Draws every EntityArrowCustom as a flat item sprite of a vanilla block, the way snowballs
	 * are drawn.
	 */
	@SideOnly(value = Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(
				EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * World-generation hooks are left empty, so this class adds nothing to chunks.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 for every stack, so nothing here works as furnace fuel.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	/**
	 * Registers the bullet with tracking range 64, update frequency 1 and velocity updates on,
	 * then registers the item; the entity ID must stay unique among this mod's entities (the P90
	 * bullet uses 125).
	 */
	public void preInit(FMLPreInitializationEvent event) {
		int entityID = 124;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletp220d"),
				EntityArrowCustom.class, "entitybulletp220d", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created when the class loads but registered only in preInit; the model binding and the
	 * recipe both refer to this same instance.
	 */
	public static Item block = new ItemgGUN();
	/**
	 * Passed to the entity registry as the owning mod object.
	 */
	public static Object instance;

	static class ItemgGUN extends Item {

		/**
		 * Not damageable (max damage 0), unstackable (stack size 1), held full-3D, and placed in
		 * the mcreator_pistol creative tab.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("p220d");
			setRegistryName("p220d");
			func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			// Creative mode or any level of the checked enchantment lets the gun fire without
			// holding or spending ammo.
			boolean infinite = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			if (infinite || player.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))) {
				float power = 0.8F;
				EntityArrowCustom arrow = new EntityArrowCustom(worldIn, player);
				// Aims along the player's look vector at speed power*2 = 1.6 with zero inaccuracy,
				// so each shot goes exactly where the player looks.
				arrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, power * 2F, (float) 0);
				// Critical flag on, base damage 3.5 and no knockback for this pistol's bullet.
				arrow.func_70243_d(true);
				arrow.func_70239_b(3.5d);
				arrow.func_70240_a(0);
				stack.func_77972_a(1, player);

				{
					// Casting truncates toward zero, and the sound plays at that block's centre,
					// offset by 0.5 on each axis.
					int x = (int) player.field_70165_t;
					int y = (int) player.field_70163_u;
					int z = (int) player.field_70161_v;
					// Pitch is 1/(r*0.4+1.2) + power*0.5 with r in [0,1): for power 0.8 it runs
					// from about 1.03 (r near 1: 1/1.6+0.4) up to about 1.23 (r = 0: 1/1.2+0.4).
					worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("entity.firework.blast")),
							SoundCategory.NEUTRAL, (float) 1.0, (float) (1f / (field_77697_d.nextFloat() * 0.4f + 1.2f) + power * 0.5f));
				}

				// Shots fired for free can be picked up only in creative; otherwise one ammo item
				// of any metadata (-1) is removed, matching the presence check above.
				if (infinite) {
					arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(), -1, 1,
							null);
				}
				// Only the server spawns the entity; clients learn of it through the entity
				// tracking set up in preInit.
				if (!worldIn.field_72995_K)
					worldIn.func_72838_d(arrow);

				{

					// Recoil: tilt the shooter's view upward
					if (player instanceof EntityPlayerMP) {
						// Runs a tp command through the server's command manager with the server
						// as sender, keeping position and yaw and lowering pitch by 4 degrees;
						// nothing happens for client-side players or when no server instance
						// exists.
						MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (server != null)
							server.func_71187_D().func_71556_a(server, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-4");
					}
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		/**
		 * Shows the bow-drawing pose while the item is in use.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

	}

	/**
	 * Tipped-arrow subclass whose constructors only forward to the parent; the World-only one lets
	 * the registry recreate the entity.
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
		 * Lets the parent arrow move and handle hits first, then removes the bullet if any of the
		 * seven blocks checked is not air, so it never lodges in a block and usually vanishes a
		 * block short of a surface.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Block coordinates come from the bounding box's minimum corner, nudged by 0.001
			// before flooring: a minY of 63.9995 becomes floor(64.0005) = 64.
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
				// The && chain stops reading blocks at the first non-air one, so each tick costs
				// at most seven lookups.
				if (!allAir) {
					this.field_70170_p.func_72900_e(this);
				}
			}
		}

		/**
		 * Looks up the block type at integer coordinates through the world's block state.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}

}
