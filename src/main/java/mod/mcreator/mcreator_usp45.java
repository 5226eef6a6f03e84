/*
 * Defines a pistol item and the bullet entity it fires, and hooks both into mod loading. preInit
 * registers the bullet entity under a fixed id and registers the item; Forge runs it before load,
 * which binds the item's inventory model on the client and adds its crafting recipe. Each
 * right-click fires one bullet if the player is in creative mode, the held stack has the
 * enchantment checked below, or ammo is in the inventory; otherwise one ammo item is used up. The
 * bullet flies as an arrow and removes itself on any tick it sits in or beside a non-air block.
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

public class mcreator_usp45 {
	/**
	 * Model binding touches the game client, so the server side skips it. In the recipe grid the
	 * top row is empty, and keys 3 and 4 fill the middle row while 6 and 7 fill the bottom row.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:usp45", "inventory"));
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:usp45"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "   ", "34 ", "67 ",

						'3', mcreator_lightbarrel.block, '4', mcreator_pistolRec.block, '6', Items.field_151042_j, '7',
						mcreator_metalgrip.block });
	}

	/**
	 * The three constructors mirror the superclass: the entity registry can build the bullet from
	 * a world alone, and the gun builds it from its shooter.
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
			// The normal arrow motion runs first, and the cell of the bounding box's lower corner
			// is taken afterwards.
			super.func_70071_h_();
			// The 0.001 nudge pushes a corner lying just below a block boundary into the next
			// cell: a minimum x of 4.9995 becomes 5.0005 and floors to 5, not 4.
			int i = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// Only the bullet's own block and its six face neighbours are tested. Diagonal
			// neighbours never remove it.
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
		 * Returns the block at the given cell; the casts change nothing because the arguments are
		 * already ints.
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
	 * Draws the bullet with the flat sprite renderer, using the item form of a vanilla block as
	 * its image.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

	}

	static class ItemgGUN extends Item {
		/**
		 * Max damage 0 and stack size 1, shown in the creative tab that the pistol class owns.
		 */
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("usp45");
			this.setRegistryName("usp45");
			this.func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Very long use time (one hour at 20 ticks per second), so the bow pose keeps going
			// for as long as the button is held.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The hand is marked active before the stack is read, so the bow pose starts even when
			// no shot is fired.
			entity.func_184598_c(hand);
			ItemStack itemstack = entity.func_184586_b(hand);
			// flag skips both the ammo check and the removal of ammo below.
			boolean flag = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))) {
				// Gives a launch speed of 0.95 * 2 = 1.9 along the look vector, with zero spread.
				float pullingpower = (float) 0.95;
				EntityArrow entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c((double) entity.func_70040_Z().field_72450_a, (double) entity.func_70040_Z().field_72448_b,
						(double) entity.func_70040_Z().field_72449_c, pullingpower * 2, 0);
				// Critical, 3.5 base damage, no knockback.
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b((double) 3.5);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, entity);
				// The sound plays at the centre of the player's block. Its pitch is
				// 1/(r*0.4+1.2)+0.475 for r in [0,1): r=0 gives about 1.31, and r near 1 gives
				// about 1.10.
				world.func_184148_a(null, (double) ((int) entity.field_70165_t) + 0.5,
						(double) ((int) entity.field_70163_u) + 0.5, (double) ((int) entity.field_70161_v) + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + pullingpower * 0.5f);
				// A free shot gives a bullet that only creative players can pick up. A paid shot
				// removes one ammo item, of any metadata.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(), -1, 1,
							null);
				}
				// Only the server spawns the bullet, so the client does not add a second copy.
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);
				// recoil: tilt the shooter's view upwards
				if (entity instanceof EntityPlayerMP) {
					// The server runs a teleport that keeps the player's position and lowers pitch
					// by 3 degrees. There may be no server instance, hence the null check.
					MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (server != null)
						server.func_71187_D().func_71556_a(server, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-3");
				}
			}
			// Reports success whether or not a shot was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Id 173 must not clash with this mod's other entity ids. The bullet is tracked within 64
		// blocks, updated every tick, and its velocity updates are sent.
		int entityID = 173;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletusp45"),
				EntityArrowCustom.class, "entitybulletusp45", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Passed as the mod object when the bullet entity is registered.
	 */
	public static Object instance;

	/**
	 * The one item instance, created when the class loads. It is used for registration and model
	 * binding, and as the ingredient of the suppressed pistol recipe.
	 */
	public static Item block = new ItemgGUN();
}
