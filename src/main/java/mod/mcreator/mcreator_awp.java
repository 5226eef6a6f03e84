/*
 * Defines a scoped rifle item and the bullet entity it fires, and hooks both into Forge's loading
 * steps. The static initializer builds the item, preInit registers the item and the bullet entity
 * under ID 7, and load binds the client inventory model and adds the shaped recipe. Using the item
 * spawns an EntityArrowCustom along the player's look vector and plays a sound. Unless flag holds,
 * it also spends an mcreator_lightSniper item and tilts the server player's view with a tp
 * command. Each bullet tick checks seven cells and removes the bullet at the first one that is not
 * air.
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

public class mcreator_awp {
	/**
	 * Runs after preInit has registered the item. Model binding is limited to the client because
	 * the Minecraft singleton exists only there.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:awp", "inventory"));
		}
		
		// Grid cells are numbered 0 to 8 row by row, and each key character matches its cell
		// index. Cells 2 and 6 are spaces, so those keys are absent. Cell 3 takes an
		// Items.field_151100_aR stack with metadata 2. The recipe reads other classes' static
		// block fields, so those items must already be built.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:awp"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "345", " 78", Character.valueOf('0'),
						mcreator_heavybarrel.block, Character.valueOf('1'), mcreator_scope.block,
						Character.valueOf('3'), new ItemStack(Items.field_151100_aR, 1, 2), Character.valueOf('4'),
						mcreator_rifleRec.block, Character.valueOf('5'), mcreator_bolt.block, Character.valueOf('7'),
						mcreator_metalgrip.block, Character.valueOf('8'), mcreator_metalstock.block });
	}
	/**
	 * Client only: RenderSnowball draws each bullet as a flat sprite of the item taken from a
	 * Blocks.field_150430_aB stack.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		// Entity IDs must differ between the mod's entities; the Barrett bullet uses 9. The
		// trailing arguments give a tracking range of 64, an update frequency of 1 and velocity
		// updates on.
		int entityID = 7;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletawp"),
				EntityArrowCustom.class, "entitybulletawp", entityID, mcreator_awp.instance, 64, 1, true);
		// Registered here during preInit, whereas the bandage item registers itself in its
		// constructor.
		ForgeRegistries.ITEMS.register(block);
	}
	public static Item block;
	public static Object instance;
	static {
		// Built when the class is first initialized, so block is non-null before preInit, load or
		// another class's recipe reads it.
		block = new ItemgGUN();
	}

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(100);
			field_77777_bU = 1;
			this.func_77664_n();
			func_77655_b("awp");
			setRegistryName("awp");
			// Shares mcreator_sniper.tab with the Barrett rifle.
			this.func_77637_a(mcreator_sniper.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// The same fixed 72000 for every stack.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			// Called before the ammo check, so it runs even when no shot is fired.
			player.func_184598_c(hand);
			ItemStack itemstack = player.func_184586_b(hand);
			// flag is true when the player's field_75098_d capability is set or the stack has an
			// Enchantments.field_185312_x level above 0. With flag true, a shot needs no item and
			// consumes none.
			boolean flag = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block))) {
				// f drives both the speed argument f*2.0F = 6 and the sound pitch offset f*0.5 =
				// 1.5.
				float f = 3;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, player);
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, f * 2.0F, 0);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(3.9999999999999996);
				entityarrow.func_70240_a(2);
				itemstack.func_77972_a(1, player);
				// The casts truncate the position before 0.5 is added for the sound origin; for
				// example, x = 10.7 gives 10 and a sound at 10.5.
				int x = (int) player.field_70165_t;
				int y = (int) player.field_70163_u;
				int z = (int) player.field_70161_v;
				// Pitch = 1/(r*0.4+1.2) + 1.5 for r in [0,1). At r = 0 that is about 0.833 + 1.5 =
				// 2.33, and as r nears 1 it falls toward 0.625 + 1.5 = 2.125.
				worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5f);
				// Shots fired under flag get CREATIVE_ONLY pickup. Otherwise the item the ammo
				// check looked for is passed to the inventory call with -1, 1 and null.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_lightSniper.block).func_77973_b(), -1, 1,
							null);
				}
				// Only the spawn depends on field_72995_K; the damage, sound and inventory steps
				// above run either way.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
				// Recoil: tilt the player's view upward
				if (player instanceof EntityPlayerMP) {
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-40");
				}
			}
			// SUCCESS is returned whether or not a shot was fired.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}
	/**
	 * The single-World constructor is the one the entity registry calls when it recreates a
	 * bullet. The shooter constructor is used when firing.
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
			// The super tick runs first, so the bounding box read below reflects this tick's
			// movement.
			super.func_70071_h_();
			// The 0.001 nudge keeps a box edge lying just below a boundary from flooring into the
			// lower cell: 4.9995 + 0.001 = 5.0005, which floors to 5.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			{
				// Checks the minimum-corner cell and its six face neighbours. The || chain stops
				// at the first cell that is not air.
				World world = this.field_70170_p;
				// Remove the bullet once it is next to any non-air block
				if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
						|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a
						|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a
						|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
					this.field_70170_p.func_72900_e(this);
				}
			}
		}
		public Block getBlock(World par1World, int i, int j, int k) {
			// Builds a new BlockPos on each call, up to seven per tick.
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
