/*
 * Sets up an automatic gun item, the projectile it fires and its recipe, with mcreator_smgAmmo
 * used as ammunition. preInit registers the projectile entity and the static item in block; load
 * binds the client model and adds the shaped recipe; registerRenderers draws projectiles through
 * RenderSnowball using the item of Blocks.field_150430_aB. Right-click only marks the hand as in
 * use, and func_77663_a does the firing. Each call where the player is using this exact stack and
 * has it selected, and either qualifies or carries ammo, spawns one projectile, plays a sound and
 * removes one ammo item. Projectiles apply the same seven-cell check as mcreator_tomahawk's.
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_tommy {
	public void load(FMLInitializationEvent event) {
		// The model binding goes through the Minecraft client object, so it runs only on the
		// client; the recipe is added on either side.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:tommy", "inventory"));
		}
		// Shaped layout: mcreator_lightbarrel top-left; mcreator_woodgrip and mcreator_rifleRec
		// middle-left and centre; Blocks.field_150409_cd, mcreator_woodgrip and mcreator_woodstock
		// across the bottom row, giving one gun.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:tommy"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", "678", '0', mcreator_lightbarrel.block, '3', mcreator_woodgrip.block, '4',
						mcreator_rifleRec.block, '6', Blocks.field_150409_cd, '7', mcreator_woodgrip.block, '8',
						mcreator_woodstock.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Unlike the tomahawk, which draws its projectile with itself, this one draws it with the
		// item of Blocks.field_150430_aB.
		RenderingRegistry.registerEntityRenderingHandler(mcreator_tommy.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	/**
	 * Returns 0 for every input, including null.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Must stay distinct from the 170 used by mcreator_tomahawk.
		int entityID = 171;
		// The name argument carries the "modernarsenal:" prefix here, while mcreator_tomahawk
		// passes a bare name.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybullettommy"),
				mcreator_tommy.EntityArrowCustom.class, "modernarsenal:entitybullettommy", entityID, mcreator_tommy.instance, 64,
				1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Passed to registerModEntity in preInit; nothing in this class assigns it.
	 */
	public static Object instance;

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
		 * Same check as in mcreator_tomahawk: after the parent update, the floored minimum corner
		 * plus 0.001 gives (i, j, k), and any of that cell or its six face neighbours not being
		 * Blocks.field_150350_a makes the world call func_72900_e on this entity.
		 */
		public void func_70071_h_() {
			super.func_70071_h_();
			double i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001d);
			double j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001d);
			double k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001d);
			if (this.getBlock(field_70170_p, (int) i, (int) j, (int) k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, (int) i, (int) (j - 1), (int) k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, (int) i, (int) (j + 1), (int) k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, (int) (i + 1), (int) j, (int) k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, (int) (i - 1), (int) j, (int) k) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, (int) i, (int) j, (int) (k + 1)) != Blocks.field_150350_a
					|| this.getBlock(field_70170_p, (int) i, (int) j, (int) (k - 1)) != Blocks.field_150350_a) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block at integer coordinates by wrapping them in a BlockPos.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("tommy");
			setRegistryName("tommy");
			// Uses mcreator_smg.tab, while the name "tommy" matches load's model id and recipe.
			func_77637_a(mcreator_smg.tab);
		}

		/**
		 * 72000 is returned whatever stack is passed.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			// The base result is kept, and the hand is additionally marked as in use, which lets
			// the tick handler start firing.
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		/**
		 * Nothing here limits how often it fires; each call that passes the checks spawns one
		 * projectile and removes one ammo item. The entity is cast to EntityPlayer before any
		 * check.
		 */
		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int itemSlot, boolean isSelected) {
			EntityPlayer par3EntityPlayer = (EntityPlayer) entity;
			{
				// flag is true for a player with field_75098_d set in field_71075_bZ or a stack
				// with Enchantments.field_185312_x at level 1 or more, and it skips the ammo
				// requirement.
				boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);
				// Firing needs the player to use this stack, ammo or flag, and the selected hotbar
				// stack to be this item. Carrying the gun in another slot does not fire.
				if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block)))
						&& par3EntityPlayer.field_71071_by.func_70448_g() != null && par3EntityPlayer.field_71071_by.func_70448_g()
								.func_77973_b() == mcreator_tommy.block) {
					// Speed argument is 0.95 * 2 = 1.9 with zero spread.
					float f = (float) (0.95f);
					{
						mcreator_tommy.EntityArrowCustom entityarrow = new mcreator_tommy.EntityArrowCustom(
								par2World, par3EntityPlayer);
						entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
								par3EntityPlayer.func_70040_Z().field_72448_b,
								par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
						entityarrow.func_70243_d(false);
						// Passes 8 and 1 here, where the tomahawk passes 20 and 0.
						entityarrow.func_70239_b(8d);
						entityarrow.func_70240_a(1);
						// Called on the gun stack itself on every shot, separate from the ammo
						// taken below.
						par1ItemStack.func_77972_a(1, par3EntityPlayer);
						{
							// Truncating casts then +0.5 place the sound: y = 64.3 gives 64,
							// played at 64.5.
							int i = (int) par3EntityPlayer.field_70165_t;
							int j = (int) par3EntityPlayer.field_70163_u;
							int k = (int) par3EntityPlayer.field_70161_v;
							// Pitch is 1 / (r * 0.4 + 1.2) + 0.475 for a nextFloat result r from 0
							// to 1, giving about 1.1 to 1.308.
							par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
									SoundEvent.field_187505_a
											.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
						}
						if (flag) {
							entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
						} else {
							// Takes one mcreator_smgAmmo item, not the gun, when flag is false.
							par3EntityPlayer.field_71071_by.func_174925_a(
									new ItemStack(mcreator_smgAmmo.block).func_77973_b(), -1, 1,
									null);
						}
						// The entity is added only when field_72995_K is false; the sound and
						// inventory change happen on either side.
						if (!par2World.field_72995_K)
							par2World.func_72838_d(entityarrow);
					}
				}
			}

		}

		/**
		 * Same lookup as EntityArrowCustom.getBlock.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Created at class initialisation; the firing check compares the selected item against this
	 * reference with ==.
	 */
	public static Item block = new ItemgGUN();
}
