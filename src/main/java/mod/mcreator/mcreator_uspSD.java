/*
 * Defines a suppressed pistol item and its bullet entity, and hooks both into mod loading. preInit
 * registers the bullet entity and the item before load binds the inventory model on the client and
 * adds the recipe, which combines a silencer with the plain pistol item. Each right-click fires
 * one bullet if the player is in creative mode, the stack has the checked enchantment, or ammo is
 * present; otherwise one ammo item is used up. Each tick, the bullet removes itself when it is in
 * or beside any non-air block.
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

public class mcreator_uspSD {
	public void load(FMLInitializationEvent event) {
		// Only the client binds the model. The recipe puts the silencer in the top-left slot and
		// the plain pistol in the centre, with every other slot empty.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:uspsd", "inventory"));
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:uspsd"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "0  ", " 4 ", "   ",

						'0', mcreator_silencer.block, '4', mcreator_usp45.block });
	}

	/**
	 * The three constructors match the superclass, so the registry can build the bullet from a
	 * world and the gun from its shooter.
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
			// Arrow motion first, then the cell of the bounding box's lower corner.
			super.func_70071_h_();
			// The 0.001 nudge lifts a corner just under a boundary into the next cell: 63.9995
			// becomes 64.0005 and floors to 64.
			int i = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// Only the own block and the six face neighbours are checked. Diagonal contact never
			// removes the bullet.
			// the bullet disappears as soon as any neighbouring block is not air
			if (((getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, (j - 1), k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, (j + 1), k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, (i + 1), j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, (i - 1), j, k) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, (k + 1)) != Blocks.field_150350_a)
					|| (getBlock(this.field_70170_p, i, j, (k - 1)) != Blocks.field_150350_a))) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block at the given cell; the int casts are no-ops.
		 */
		public Block getBlock(World worldIn, int i, int j, int k) {
			return worldIn.func_180495_p(new BlockPos((int) i, (int) j, (int) k)).func_177230_c();
		}
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	/**
	 * Returns 0 for every stack.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;

	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	/**
	 * The bullet renders as a flat sprite made from a vanilla block's item form. This code is
	 * client-only because it uses the game client.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

	}

	static class ItemgGUN extends Item {
		/**
		 * Max damage 0, one item per stack, listed in the pistol class's creative tab.
		 */
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("uspsd");
			this.setRegistryName("uspsd");
			this.func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A one-hour use time keeps the bow pose up while the button is held.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Setting the active hand first starts the bow pose even when there is no ammo.
			entity.func_184598_c(hand);
			ItemStack itemstack = entity.func_184586_b(hand);
			// flag removes both the need for ammo and its use.
			boolean flag = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))) {
				// Speed is 1.05 * 2 = 2.1, faster than the plain pistol's 1.9, with no spread.
				float pullingpower = (float) 1.05;
				EntityArrow entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c((double) entity.func_70040_Z().field_72450_a, (double) entity.func_70040_Z().field_72448_b,
						(double) entity.func_70040_Z().field_72449_c, pullingpower * 2, 0);
				// Not critical, unlike the plain pistol; damage is 3.5 and there is no knockback.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b((double) 3.5);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, entity);
				// Plays a dispenser-failure sound in place of a blast. Pitch is
				// 1/(r*0.4+1.2)+0.525, from about 1.36 at r=0 down to about 1.15 as r nears 1.
				world.func_184148_a(null, (double) ((int) entity.field_70165_t) + 0.5,
						(double) ((int) entity.field_70163_u) + 0.5, (double) ((int) entity.field_70161_v) + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.dispenser.fail")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + pullingpower * 0.5f);
				// Free shots make bullets that only creative players can pick up; paid shots take
				// one ammo item of any metadata.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(), -1, 1,
							null);
				}
				// Only the server spawns the bullet, which avoids a client duplicate.
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);
				// recoil: tilt the shooter's view upwards
				if (entity instanceof EntityPlayerMP) {
					// Teleports the player in place while lowering pitch by 5 degrees, a stronger
					// kick than the plain pistol's 3. Skipped when no server instance exists.
					MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (server != null)
						server.func_71187_D().func_71556_a(server, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-5");
				}
			}
			// Reports success even when nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Id 174 sits next to the plain pistol's 173 and must not clash with this mod's other
		// entity ids. The bullet is tracked within 64 blocks, updated each tick, with velocity
		// sent.
		int entityID = 174;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletuspsd"),
				EntityArrowCustom.class, "entitybulletuspsd", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Given as the mod object when the bullet entity is registered.
	 */
	public static Object instance;

	/**
	 * The one item instance, created when the class loads, used for registration and model
	 * binding.
	 */
	public static Item block = new ItemgGUN();
}
