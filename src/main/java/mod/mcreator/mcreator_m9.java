/*
 * Defines the m9 pistol item and the bullet projectile it fires, plus the setup hooks that
 * register them. preInit registers the bullet entity and the item, registerRenderers sets the
 * bullet's client renderer, and load binds the inventory model and adds the crafting recipe. When
 * fired, the item checks for creative mode, an enchantment or ammo, then builds an
 * EntityArrowCustom, plays a blast sound, consumes ammo, spawns the entity and pitches the
 * player's view. Each tick the bullet removes itself once its own cell or any of the six
 * neighbouring cells holds a block other than Blocks.field_150350_a.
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

public class mcreator_m9 {
	public void preInit(FMLPreInitializationEvent event) {
		// Entity ids are per mod and must not collide; mcreator_m9D registers its bullet with 72.
		int entityID = 71;
		// Whatever instance holds at this moment is passed as the mod object, and instance is
		// never assigned in this class. The 64, 1 and true arguments set the tracking range,
		// update interval and velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletm9"), EntityArrowCustom.class, "entitybulletm9", entityID, instance, 64, 1, true);
		// Registers the static item built when the class loaded, so this runs before load uses the
		// same object for its model and recipe.
		ForgeRegistries.ITEMS.register(block);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws the bullet as a flat sprite of the item form of
		// Blocks.field_150430_aB.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void load(FMLInitializationEvent event) {
		// The Minecraft client class exists only on the client, so this guard keeps a dedicated
		// server from touching it.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:m9", "inventory"));
		}
		// The shape puts the light barrel top-left, the pistol receiver in the centre and the
		// metal grip bottom-left, and one m9 is crafted.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:m9"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] { "0  ", " 4 ", "6  ", Character.valueOf('0'), mcreator_lightbarrel.block, Character.valueOf('4'), mcreator_pistolRec.block, Character.valueOf('6'), mcreator_metalgrip.block });
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Created once when the class is initialised and shared by registration, model binding and the
	 * mcreator_m9D recipe.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("m9");
			setRegistryName("m9");
			this.func_77637_a(mcreator_pistol.tab);
		}

		/**
		 * Returns 72000 as the use duration, which pairs with the BOW action returned below.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// The m9D handler makes no such call on the hand before reading the stack.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true for a player with the field_75098_d capability set or a stack carrying
			// Enchantments.field_185312_x at level 1 or higher. In those cases the shot needs no
			// ammo and removes none.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// Without flag, the player needs a small pistol ammo item in the inventory, or nothing
			// happens.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))) {
				float f = 0.9F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// The bullet is aimed along the look vector from func_70040_Z with factor f * 2 =
				// 1.8 and 0 as the last argument.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b((double) 3.5F);
				entityarrow.func_70240_a(0);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The (int) cast truncates toward zero, so x = 12.8 becomes 12 and the sound plays
				// at 12.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The pitch is 1 / (r * 0.4 + 1.2) + 0.45 for a random r in [0, 1). For example, r
				// = 0 gives 1.28 and r near 1 gives about 1.08.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.firework.blast"))), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Removes one small pistol ammo item from the inventory, reached only when the
					// ammo check above passed.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(), -1, 1, null);
				}
				// The entity is added only where field_72995_K is false, so the client-side call
				// does not add a second copy.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				{
					// recoil: tilt the shooter's view upward
					if (par3EntityPlayer instanceof EntityPlayerMP) {
						// The recoil runs a server command, so only a server-side player
						// qualifies. The null check covers having no running server instance.
						MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (minecraftserver != null)
							minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-3");
					}
				}
			}
			// SUCCESS is returned even when there was no ammo and nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * The bullet behaves as a tipped arrow but lives only until it comes next to a block.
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
			// Flooring the bounding box's minimum corner plus 0.001 picks a cell. For example,
			// minX = 4.9995 floors from 5.0005 to 5, so an edge sitting just under a boundary
			// counts as the next cell.
			int i = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			// remove the projectile as soon as it touches or borders any non-air block
			if (((this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a))) {
				// The bullet is removed from the world in the same tick as the check, after the
				// parent tick has already moved it.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block at the given coordinates of par1World.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
