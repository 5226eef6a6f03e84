/*
 * Provides a ranged weapon item and the projectile it fires. Using the item checks for
 * mcreator_mediumPistolAmmo.block unless flag allows free shots, then aims a new EntityArrowCustom
 * along the player's look vector, plays a blast sound, removes one ammo item, spawns the
 * projectile and sends a tp command as recoil. Each update, the projectile removes itself once any
 * block in a cross around one corner of its bounding box is not Blocks.field_150350_a. preInit
 * registers the entity under ID 139 and then the item, and load binds the model and adds the
 * recipe.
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

public class mcreator_python {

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
		 * The parent update runs first, so the test below reads the bounding box as the parent
		 * leaves it on this tick.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// All three coordinates come from the box's minimum corner, each nudged by 0.001
			// before conversion, so the test is anchored on that corner and not on the centre.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// the bullet disappears as soon as it touches any non-air block
			if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				// Seven blocks are tested: the corner's own block and its six face neighbours. A
				// shot can therefore vanish while it is still a block away from a surface; for
				// example, a bullet flying level just above the ground is removed once the block
				// at j - 1 is not Blocks.field_150350_a.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}

	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("python");
			setRegistryName("python");
			// The tab is read from mcreator_pistol.tab when this constructor runs, so the item
			// gets whatever that field holds at that moment.
			func_77637_a(mcreator_pistol.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			// This runs before the ammo test, so it happens on every use, including uses that fire
			// nothing.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// When flag is true, no ammo is needed or removed, and the projectile's pickup becomes
			// CREATIVE_ONLY.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_mediumPistolAmmo.block))) {
				// f sets both the speed argument (0.9 * 2.0 = 1.8) and part of the sound pitch, so
				// changing it changes both.
				float f = 0.9f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(5.5D);
				entityarrow.func_70240_a(0);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The int casts truncate toward zero before the 0.5 offset, so a player at x =
				// -3.7 hears the sound at -2.5. If nextFloat gives a value from 0 up to 1, the
				// pitch lies between about 1.08 and 1.28.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1.0F, 1F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_mediumPistolAmmo.block).func_77973_b(), -1, 1, null);
				}
				// Spawning is skipped when field_72995_K is true, while the sound, the stack call
				// and the ammo removal above run on either side.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				// The command names the player, so recoil applies only to a server-side player
				// while a server is running. A pitch of 20 becomes 10.
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						// recoil: tilt the shooter's view upward
						minecraftserver.func_71187_D().func_71556_a(minecraftserver,
								"tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-10");
					}
				}
			}
			// SUCCESS with the held stack is returned on every path, even when no ammo was found
			// and nothing was fired.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, par1ItemStack);
		}
	}

	public static Object instance;

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile has no model of its own: RenderSnowball draws the item of
		// Blocks.field_150430_aB in its place, on the client only.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(),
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
		// 139 must not clash with the mod's other entity IDs; mcreator_r870 uses 140.
		int entityID = 139;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletpython"),
				EntityArrowCustom.class, "entitybulletpython", entityID, instance, 64, 1, true);
		// The item is registered here, whereas mcreator_raspBase and mcreator_raspberry register
		// their items in their constructors.
		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:python", "inventory"));
		// The rows "0  ", " 45", " 7 " put mcreator_lightbarrel.block top-left,
		// mcreator_cylinder.block in the centre, Blocks.field_150442_at middle-right and
		// mcreator_woodgrip.block bottom-centre; the blank cells must stay empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:python"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "0  ", " 45", " 7 ", Character.valueOf('0'),
						mcreator_lightbarrel.block, Character.valueOf('4'), mcreator_cylinder.block,
						Character.valueOf('5'), Blocks.field_150442_at, Character.valueOf('7'),
						mcreator_woodgrip.block });
	}
}
