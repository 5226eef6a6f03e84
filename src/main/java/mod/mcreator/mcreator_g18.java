/*
 * Defines a gun item and the bullet entity it fires, plus the lifecycle hooks that register both.
 * preInit registers the bullet under entity id 31 and registers the item. load binds the item's
 * client model and adds its crafting recipe, and registerRenderers draws bullets with a
 * snowball-style renderer. While the player keeps using the gun, func_77663_a fires one bullet per
 * call when ammo or flag allows it. Each shot spends ammo, damages the stack, plays a sound and
 * turns the view with a tp command. After its own tick, the bullet removes itself if any of the
 * seven checked blocks around it is not the compared block.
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

public class mcreator_g18 {

	/**
	 * Only the model binding is side-dependent, so it sits inside the client check, while the
	 * recipe is registered on both sides.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// The Minecraft client singleton exists only on the client, so this call must stay
			// inside the side check or a dedicated server would fail here.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:g18", "inventory"));
		}
		// Pattern rows "   ", "34 ", "67 " leave the top row and right column empty, so the recipe
		// needs mcreator_lightbarrel and mcreator_pistolRec side by side above
		// Blocks.field_150331_J and mcreator_metalgrip.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:g18"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "   ", "34 ", "67 ", '3', mcreator_lightbarrel.block, '4', mcreator_pistolRec.block, '6',
						Blocks.field_150331_J, '7', mcreator_metalgrip.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The bullet entity gets no model of its own; it is drawn as a flat sprite of the
		// Blocks.field_150430_aB item through RenderSnowball.
		RenderingRegistry.registerEntityRenderingHandler(mcreator_g18.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(),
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
		// Entity ids must be unique within the mod; mcreator_g36c uses 32 for its bullet.
		int entityID = 31;
		// The arguments 64, 1 and true are the tracking range, the update frequency and whether
		// velocity updates are sent.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletg18"),
				mcreator_g18.EntityArrowCustom.class, "modernarsenal:entitybulletg18", entityID, instance, 64, 1, true);
		// block is a static field built at class load, so it already exists by the time preInit
		// registers it under the name set in its constructor.
		ForgeRegistries.ITEMS.register(block);

	}

	public static Item block = new mcreator_g18.ItemgGUN();
	public static Object instance;
	
	/**
	 * While the player uses the stack, func_77663_a fires on every call. Holding use therefore gives
	 * automatic fire until it is released.
	 */
	static class ItemgGUN extends Item {
		/**
		 * The registry name and unlocalized name are both "g18", and the item is placed in
		 * mcreator_pistol.tab.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("g18");
			setRegistryName("g18");
			func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {return 72000;}
		
		/**
		 * Calling func_184598_c with this hand is what later lets func_184607_cu() return this
		 * stack, which the shot check in func_77663_a requires; the super result is passed through
		 * untouched.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			// The super result is returned unchanged.
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, player, hand);
			player.func_184598_c(hand);
			return ar;
		}
		
		@Override
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
			// flag is true when field_75098_d is set on the player's capabilities or when the
			// stack has Enchantments.field_185312_x at level 1 or more. A true flag lets a shot
			// fire without ammo and skips the ammo removal below.
			EntityPlayer entity = (EntityPlayer) entityIn;
			boolean flag = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			// A shot needs all of these: the player uses this stack, flag is true or ammo is
			// present, and the held item is this gun.
			if (entity.func_184607_cu() == stack
					&& (flag || (entity.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))))
					&& entity.field_71071_by.func_70448_g() != null
					&& entity.field_71071_by.func_70448_g().func_77973_b() == block) {
				// The int casts truncate toward zero rather than flooring, so x = -3.7 gives i =
				// -3 and the sound plays at -2.5.
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
				// f sets the speed passed to the bullet (f * 2 = 1.8) and the sound pitch. The
				// pitch is 1 / (r * 0.4 + 1.2) + 0.45 for r in [0, 1), so it falls between about
				// 1.075 and 1.283.
				float f = 0.90f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, (EntityLivingBase) entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, f * 2, 0);
				entityarrow.func_70243_d(false);
				// The g18 bullet uses 2.5 here, against 4.8 for the g36c.
				entityarrow.func_70239_b((double) 2.5);
				entityarrow.func_70240_a(0);
				// Every shot damages the stack by 1, whether or not ammo is taken.
				stack.func_77972_a(1, entity);
				worldIn.func_184148_a(null, (double) ((double) i + 0.5), (double) ((double) j + 0.5),
						(double) ((double) k + 0.5),
						SoundEvent.field_187505_a.func_82594_a(
								new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, (float) 1, (float) (1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F));
				// A flag shot marks the bullet CREATIVE_ONLY for pickup and takes no ammo.
				// Otherwise the ammo item is passed to func_174925_a with -1 and 1 to remove it
				// from the inventory.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entity.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(),
							-1, 1, null);
				}
				// Only the spawn depends on field_72995_K; the damage, sound and ammo steps above
				// run regardless of it.
				if (!worldIn.field_72995_K)
					worldIn.func_72838_d((Entity) entityarrow);
				// recoil: tilt the player's view upward
				if (entity instanceof EntityPlayerMP) {
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					// The server instance can be null, so the command is sent only when one
					// exists. It runs with the server as sender and targets the player by the name
					// from func_70005_c_.
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-1");
				}
			}
		}
		/**
		 * Looks up the block at integer coordinates by wrapping them in a BlockPos.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

	}
	
	/**
	 * The constructor taking only a World is the one entity registration needs to recreate
	 * bullets, for example on the client.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		
		public EntityArrowCustom(World worldIn) {super(worldIn);}
		public EntityArrowCustom(World worldIn, double x, double y, double z) {super(worldIn, x, y, z);}
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {super(worldIn, shooter);}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first, so the position check below uses this tick's updated
			// bounding box.
			super.func_70071_h_();
			// Adding 0.001 before flooring each bounding-box coordinate pulls values just below a
			// block edge into the next block: 4.9995 becomes 5.0005 and floors to 5, not 4.
			int i = MathHelper.func_76128_c((double) (this.func_174813_aQ().field_72340_a + 0.001D));
			int j = MathHelper.func_76128_c((double) (this.func_174813_aQ().field_72338_b + 0.001D));
			int k = MathHelper.func_76128_c((double) (this.func_174813_aQ().field_72339_c + 0.001D));
			// remove the bullet as soon as any neighbouring block is not air
			if ((getBlock(this.field_70170_p, i, j, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j - 1, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j + 1, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i + 1, j, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i - 1, j, k)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j, k + 1)) != Blocks.field_150350_a
					|| (getBlock(this.field_70170_p, i, j, k - 1)) != Blocks.field_150350_a) {
				// The bullet is removed through its world right after the parent tick, whether or
				// not that tick also registered a hit.
				this.field_70170_p.func_72900_e((Entity) this);
			}
		}
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}
}
