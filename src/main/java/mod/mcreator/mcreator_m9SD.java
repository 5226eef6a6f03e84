/*
 * Defines a silenced pistol item and its bullet entity, plus the setup hooks that register them.
 * preInit registers the bullet entity and the item, load then binds the item's inventory model on
 * the client and adds its crafting recipe, and registerRenderers gives the bullet a sprite
 * renderer. The static block field holds the one item instance that every hook and the recipe
 * share. Right-clicking fires one bullet per click when the player has ammo or the free-shot flag,
 * spends one ammo otherwise, plays a sound and pitches the server-side player's view. Each bullet
 * checks its cell and the six neighbours after every parent update and removes itself once any of
 * them is not air.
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

public class mcreator_m9SD {

	/**
	 * Model binding goes through the client-only Minecraft singleton, so it is guarded by the
	 * event side, while the recipe is added on both sides.
	 */
	public void load(FMLInitializationEvent event) {

		if(event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
				.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:m9sd", "inventory"));
		}
		// Shaped grid: the mcreator_silencer item in the top-left cell and the mcreator_m9 item in
		// the centre, all other cells empty; yields one m9sd.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:m9sd"), new ResourceLocation("custom"),
			new ItemStack(block, 1),
			new Object[] { "0  ", " 4 ", "   ", Character.valueOf('0'), mcreator_silencer.block, Character.valueOf('4'),
				mcreator_m9.block });

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Bullets are drawn as a flat item sprite, using the item form of a vanilla block and the
		// game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB, 1).func_77973_b(),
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
		// ID 73 must differ from every other entity this mod registers; the mac10 bullet uses 74.
		// Tracking range 64, an update every tick, velocity updates on. The item is registered
		// here, ahead of load's model and recipe calls that use it.
		int entityID = 73;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletm9sd"), EntityArrowCustom.class, "entitybulletm9sd", entityID, instance,
				64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Arrow subclass whose only change is the per-tick removal check; the constructors mirror the
	 * parent's for creation by world, by position or by shooter.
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
			super.func_70071_h_();
			// Floor of the bounding box minimum corner, nudged up by 0.001: a min y of 63.9995
			// becomes 64.0005 and floors to 64 instead of 63.
			int i = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + (double) 0.001);
			int j = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + (double) 0.001);
			int k = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + (double) 0.001);
			World world = this.field_70170_p;
			// The bullet disappears as soon as any block touches or surrounds it
			if (((getBlock(world, (int) (i), (int) (j), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j - 1), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j + 1), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i + 1), (int) (j), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i - 1), (int) (j), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j), (int) (k + 1)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j), (int) (k - 1)) != Blocks.field_150350_a))) {
				// Removal comes after the parent update, so the parent's movement and hit handling
				// for this tick run first.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Looks up the block in one grid cell; the seven checks above each call it once.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

	/**
	 * Created when the class loads, so it exists before preInit registers it.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {

		/**
		 * Stack size 1 keeps each gun in its own slot; the creative tab is taken from
		 * mcreator_pistol.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("m9sd");
			setRegistryName("m9sd");
			this.func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// 72000 ticks is how long one use may last, so holding right-click keeps the item in
			// use for up to an hour of game time at 20 ticks per second.
			return 72000;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			// BOW makes the player hold the item in the drawn-bow pose while it is in use.
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
		{
			// Use starts before any check, so the hand takes the held pose even when no shot is
			// fired.
			playerIn.func_184598_c(handIn);
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			// Free shot when the player is in creative mode or the stack carries the checked
			// enchantment at level 1 or more.
			boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;

			// Without the flag, at least one mcreator_smallPistolAmmo item anywhere in the
			// inventory is needed.
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block, 1)))
			{
				float f = 1.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, (EntityLivingBase) playerIn);
				// Launched along the look vector at speed f * 2 = 2.0 with zero inaccuracy, so
				// every shot goes exactly where the player looks.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0F);
				entityarrow.func_70243_d(false);
				// Base damage 3.5, not critical, no knockback.
				entityarrow.func_70239_b((double) 3.5f);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, playerIn);
				// The sound sits at the centre of the cell the truncated coordinates name; (int)
				// rounds toward zero, so x = -3.7 gives -3 and the sound plays at -2.5.
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.5 for r in [0, 1): about 1.33 at r = 0, falling
				// toward 1.13.
				worldIn.func_184148_a(null,
						i + 0.5,
						j + 0.5,
						k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation(("block.dispenser.fail"))),
						SoundCategory.NEUTRAL, (float) 1, (float) (1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F));
				// Free shots can be picked up only in creative; paid shots remove one ammo item of
				// any metadata (-1) and any NBT (null).
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block, 1).func_77973_b(),
							-1, 1, null);
				}

				// Only the server spawns the entity; clients get it through the tracking set up in
				// preInit.
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(entityarrow);
				}
				// Recoil: the server runs a command that tilts the player's view upward
				if (playerIn instanceof EntityPlayerMP) {
					// In the command, ~ ~ ~ keeps the position, ~ keeps the yaw and ~-3 lowers the
					// pitch by 3 degrees; with no server instance the recoil is skipped.
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv, "tp " + playerIn.func_70005_c_() + " ~ ~ ~ ~ ~-3");
				}
			}
			// SUCCESS is returned even when nothing was fired, so a click without ammo still
			// counts as used.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		}
	}
	/**
	 * Null by language default; preInit passes whatever it holds to entity registration as the
	 * owning mod object.
	 */
	public static Object instance;
}
