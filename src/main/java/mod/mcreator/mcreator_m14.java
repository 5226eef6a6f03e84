/*
 * Defines a sniper rifle item that fires a custom projectile and consumes one
 * mcreator_lightSniper.block item per shot, unless the shooter is in creative mode or has
 * Infinity. preInit registers the projectile under id 63 and registers the item. load binds the
 * item model on the client and adds a recipe that needs a scope and two heavy barrels, and
 * registerRenderers draws the projectile as a sprite. The right-click handler checks ammo, builds
 * and aims the projectile, plays a sound, pays for the shot, spawns the entity, then tilts the
 * player's view by 25 degrees with a server command. On each tick the projectile removes itself
 * once it is in or beside any non-air block.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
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

public class mcreator_m14 {
	
	public void preInit(FMLPreInitializationEvent event) {
		// The id must differ from the other entities this mod registers; the m1 projectile uses
		// 62. The values 64, 1 and true are the tracking range, update frequency and
		// velocity-update flag, and instance must be set first.
		int entityID = 63;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:" + "entitybulletm14"),
				EntityArrowCustom.class, "entitybulletm14", entityID, instance, 64, 1, true);
		// The item constructor does not register itself, so registration happens here.
		ForgeRegistries.ITEMS.register(block);
	}
	
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0,
							new ModelResourceLocation("modernarsenal:m14", "inventory"));
		}
		// Spaces are empty slots. Keys 0 and 4 are both the heavy barrel, key 1 is the scope, and
		// key 7 is the wood stock; keys 3 and 8 are vanilla entries.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:m14"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "34 ", " 78", '0',
						mcreator_heavybarrel.block, '1', mcreator_scope.block, '3',
						Blocks.field_150344_f, '4', mcreator_heavybarrel.block, '7', mcreator_woodstock.block,
						'8', Blocks.field_150442_at });
	}
	
	public void serverLoad(FMLServerStartingEvent event) {
		
	}
	
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile is drawn on the client only, as a flat sprite of a vanilla block's item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}
	
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
	
	public int addFuel(ItemStack fuel) {
		return 0;
	}
	
	public static Item block = new ItemgGUN();
	public static Object instance;
	
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("m14");
			setRegistryName("m14");
			// The tab comes from mcreator_sniper.tab and is read once, when this constructor runs.
			func_77637_a(mcreator_sniper.tab);
		}
		
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			ItemStack itemstack = entity.func_184586_b(hand);
			// creative mode or Infinity: no ammo needed and none is consumed
			boolean flag = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// The ammunition is the item the magazine class hands out six at a time. Without
			// creative mode, Infinity or ammo, nothing is fired, yet SUCCESS is still returned.
			if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block, 1))) {
				// The power is fixed at 2.3, which gives 4.6 as the value passed with the look
				// vector, against 2.8 for the m1, and adds 1.15 to the sound pitch.
				float pullingPower = 2.3F;
				EntityArrowCustom entityarrow = new mcreator_m14.EntityArrowCustom(world,
						entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a,
						entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
						pullingPower * 2.0F, 0F);
				entityarrow.func_70243_d(true);
				// Both projectile values are set on the projectile before it is spawned: 4 and 2
				// here, against 5.5 and 1 for the m1.
				entityarrow.func_70239_b(4);
				entityarrow.func_70240_a(2);
				itemstack.func_77972_a(1, entity);
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
				// The pitch is 1 / (r * 0.4 + 1.2) + 1.15 with r in [0, 1), so it ranges from
				// about 1.775 to 1.983 and sits higher than the m1's.
				world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(
								new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1,
						1 / (field_77697_d.nextFloat() * 0.4F
								+ 1.2F) + pullingPower * 0.5F);
				// A free shot marks the projectile CREATIVE_ONLY for pickup. A paid shot instead
				// removes one ammunition item, matched by its Item.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entity.field_71071_by.func_174925_a(
							new ItemStack(mcreator_lightSniper.block, 1).func_77973_b(),
							-1, 1, null);
				}
				// The projectile joins the world only when field_72995_K is false; every step
				// above runs on either side.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				// recoil: tilt the shooter's view upwards
				if (entity instanceof EntityPlayerMP) {
					// The relative ~ values keep position and yaw and shift pitch by -25 degrees,
					// a much larger kick than the m1's -4. The command runs only for an
					// EntityPlayerMP and only when a server instance exists.
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null) {
						mcserv.func_71187_D().func_71556_a(mcserv,
								"tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-25");
					}
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}
	
	/**
	 * This is the projectile type registered in preInit. The World-only constructor is the one
	 * entity registration uses to recreate it, and the shooter constructor is the one used when
	 * firing.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World par1World) {
			super(par1World);
		}
		
		public EntityArrowCustom(World par1World, double x, double y, double z) {
			super(par1World, x, y, z);
		}
		
		public EntityArrowCustom(World par1World, EntityLivingBase par2EntityLiving) {
			super(par1World, par2EntityLiving);
			
		}
		
		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, so movement and hits are handled before the block
			// check.
			super.func_70071_h_();
			// Flooring the bounding box's minimum corner plus 0.001 picks the block it starts in.
			// For example, a minimum z of 7.9995 becomes 8.0005 and floors to 8 rather than 7.
			int i = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001);
			int j = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001);
			// remove the bullet as soon as any adjacent block is not air
			if (this.getBlock(field_70170_p, i, j, k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// The seven checks stop at the first non-air block, and removal happens on that
				// same tick, so the bullet also vanishes when merely passing beside a block.
				this.field_70170_p.func_72900_e(this);
			}
		}
		
		/**
		 * Returns the block at the given coordinates, allocating a new BlockPos for each of the up
		 * to seven calls per tick.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			IBlockState state = world.func_180495_p(new BlockPos(x, y, z));
			return state.func_177230_c();
		}
	}
}
