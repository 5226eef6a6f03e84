/*
 * Defines a gun item that fires an EntityArrowCustom projectile along the player's func_70040_Z
 * vector. Unless the player is flagged, it needs mcreator_mediumPistolAmmo in the inventory. Each
 * shot also plays a blast sound and runs a tp command on the shooter. The static initializer
 * builds the item once into block, so preInit registers that same instance alongside the
 * projectile entity. load then gives it a client model and a shaped recipe, and registerRenderers
 * draws the projectile with RenderSnowball. On each tick the projectile checks its cell and
 * neighbours and hands itself to func_72900_e when one is not Blocks.field_150350_a.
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

public class mcreator_contender {
	public void load(FMLInitializationEvent event) {
		
		// The model call runs only on the client side, because a dedicated server also reaches
		// load and has no Minecraft client instance.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:contender", "inventory"));
		
		// In the grid, '0' is top left, '3' and '4' take the first two middle slots and '8' is
		// bottom right, with spaces left empty; the result is one of the item built in the static
		// initializer.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:contender"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", "  8", '0', mcreator_lightbarrel.block, '3', Blocks.field_150344_f, '4',
						mcreator_pistolRec.block, '8', mcreator_woodgrip.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile class registered in preInit is drawn as a flat sprite taken from the Item
		// of a Blocks.field_150430_aB stack.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}
	
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
	
	/**
	 * Returning 0 gives no fuel value to any stack.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}
	
	public void serverLoad(FMLServerStartingEvent event) {
	}
	
	public void preInit(FMLPreInitializationEvent event) {
		// Forge entity ids are counted per mod, so this 20 only has to differ from the mod's other
		// ids, such as 24 in mcreator_dBShotgun.
		int entityID = 20;
		// The trailing 64, 1 and true are Forge's tracking range, update frequency and
		// velocity-update flag for this entity.
		EntityRegistry.registerModEntity(
				new ResourceLocation("modernarsenal:entitybulletcontender"), EntityArrowCustom.class,
				"entitybulletcontender", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	
	/**
	 * Filled during class loading, before preInit or load can run, so registration, model and
	 * recipe all refer to one instance.
	 */
	public static Item block;
	
	static {
		block = new ItemgGUN();
	}
	
	public static Object instance;
	
	/**
	 * The constructor sets the name contender and the tab mcreator_pistol.tab, and func_77659_a
	 * holds the whole firing sequence.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			super();
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("contender");
			this.setRegistryName("contender");
			this.func_77637_a(mcreator_pistol.tab);
		}
	
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}
	
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
	
			// flag is true when field_71075_bZ.field_75098_d is set or the held stack has a level
			// above zero in Enchantments.field_185312_x; a flagged shot skips the ammo
			// requirement.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper
					.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
	
			// If neither flag nor the ammo check passes, nothing below runs, yet the method still
			// returns SUCCESS.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_mediumPistolAmmo.block))) {
	
				float f = 1.0F;
	
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// The fourth argument is f * 2.0F, which is 2.0 here because f is 1.0, and the
				// last argument is 0.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(5.5);
				entityarrow.func_70240_a(1);
	
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
	
				// The int cast rounds toward zero, so x = 3.7 places the sound at 3.5 while x =
				// -3.7 becomes -3 and places it at -2.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// The last float is 1 / (r * 0.4 + 1.2) + 0.5 with r from nextFloat in [0, 1): r =
				// 0 gives about 1.333 and r near 1 gives about 1.125.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
	
				// Only the unflagged branch calls func_174925_a with the ammo item, so a flagged
				// shot leaves the inventory as it was and instead marks the projectile
				// CREATIVE_ONLY.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by
							.func_174925_a(new ItemStack(mcreator_mediumPistolAmmo.block).func_77973_b(), -1, 1, null);
				}
	
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
	
				// Recoil: tilt the shooter's view upward
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-24");
					}
				}
			}
	
			// SUCCESS is returned with the held stack in every case, including when no ammo was
			// found.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, par1ItemStack);
		}
	}
	
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * Forge uses this World-only constructor to recreate the registered entity from its id.
		 */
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
			// The inherited func_70071_h_ runs first, so the cell test below uses the position it
			// leaves.
			super.func_70071_h_();
	
			// Cell coordinates come from the minimum corner of func_174813_aQ, each raised by
			// 0.001 before func_76128_c turns it into an int.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
	
			// Remove the bullet as soon as it touches any non-air block
			if (((getBlock(world, i, j, k)) != Blocks.field_150350_a)
					|| ((getBlock(this.field_70170_p, i, j - 1, k)) != Blocks.field_150350_a)
					|| ((getBlock(this.field_70170_p, i, j + 1, k)) != Blocks.field_150350_a)
					|| ((getBlock(this.field_70170_p, i + 1, j, k)) != Blocks.field_150350_a)
					|| ((getBlock(this.field_70170_p, i - 1, j, k)) != Blocks.field_150350_a)
					|| ((getBlock(this.field_70170_p, i, j, k + 1)) != Blocks.field_150350_a)
					|| ((getBlock(this.field_70170_p, i, j, k - 1)) != Blocks.field_150350_a)) {
				// Seven cells are tested: the projectile's own cell and one step either way along
				// each axis. Diagonal cells are not checked, and || stops reading blocks at the
				// first match.
				this.field_70170_p.func_72900_e(this);
			}
	
		}
	
		/**
		 * Resolves integer coordinates to the Block held in the world's state at that BlockPos.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
