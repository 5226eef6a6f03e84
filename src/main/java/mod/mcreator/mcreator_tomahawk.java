/*
 * Sets up a thrown weapon item and the projectile it launches. preInit registers the projectile
 * entity and the single static item held in block; load binds the item's model on the client and
 * adds its shaped recipe; registerRenderers hands RenderSnowball this same item for drawing the
 * projectile. Using the item, when the player qualifies or carries a copy, spawns an
 * EntityArrowCustom along the look vector, plays a sound and takes one copy from the inventory.
 * After its parent update, each projectile checks its own cell and the six cells around it and
 * calls func_72900_e on itself if any is not Blocks.field_150350_a.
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_tomahawk {
	/**
	 * The model binding is guarded to the client because it goes through the Minecraft client
	 * object; the recipe below is added on either side.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:tomahawk", "inventory"));
		}
		// Shaped layout: mcreator_polishStone top-left, Items.field_151042_j top-middle,
		// mcreator_metalRod in the centre, mcreator_metalHand bottom-middle, giving one item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:tomahawk"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", " 4 ", " 7 ", '0', mcreator_polishStone.block,
						'1', Items.field_151042_j, '4', mcreator_metalRod.block, '7', mcreator_metalHand.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The projectile is drawn with the item object itself, read back through new
		// ItemStack(block).func_77973_b().
		RenderingRegistry.registerEntityRenderingHandler(mcreator_tomahawk.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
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
		// Entity id 170 here and 171 in mcreator_tommy; keep ids distinct within the mod.
		int entityID = 170;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybullettomahawk"),
				mcreator_tomahawk.EntityArrowCustom.class, "entitybullettomahawk", entityID, mcreator_tomahawk.instance,
				64, 1, true);
		// Registers the object built at class initialisation; load's recipe and model binding and
		// the use handler all refer to this same instance.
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

		public void func_70071_h_() {
			super.func_70071_h_();
			// Adding 0.001 to each minimum corner coordinate before func_76128_c moves a value
			// sitting just under a whole number, such as 4.9995, just over it (5.0005).
			double i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001d);
			double j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001d);
			double k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001d);
			// The check runs after super.func_70071_h_ so it uses the bounding box as the parent
			// left it; the cell (i, j, k) and its six face neighbours are tested, and the first
			// one that is not Blocks.field_150350_a ends the chain and calls func_72900_e.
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
		 * Builds a BlockPos from the integer coordinates and returns the block of the state found
		 * there.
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
			func_77655_b("tomahawk");
			setRegistryName("tomahawk");
			// The name "tomahawk" matches the id in load's ModelResourceLocation and recipe.
			func_77637_a(mcreator_toss.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		/**
		 * Fires only when flag holds or the inventory contains this item. Otherwise the stack
		 * comes back unchanged, yet the result is still SUCCESS.
		 */
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer,
				EnumHand hand) {
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			{
				// flag is true when field_75098_d is set on the player's field_71075_bZ or the
				// stack carries Enchantments.field_185312_x at level 1 or more.
				boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);
				if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(block))) {
					float f = (float) (0.9f);
					{
						mcreator_tomahawk.EntityArrowCustom entityarrow = new mcreator_tomahawk.EntityArrowCustom(
								par2World, par3EntityPlayer);
						// Speed argument is f * 2.0F = 0.9 * 2 = 1.8 with zero spread.
						entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
								par3EntityPlayer.func_70040_Z().field_72448_b,
								par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
						entityarrow.func_70243_d(false);
						// Passes 20 and 0 here, where mcreator_tommy passes 8 and 1.
						entityarrow.func_70239_b(20d);
						entityarrow.func_70240_a(0);
						par1ItemStack.func_77972_a(1, par3EntityPlayer);
						{
							// The (int) casts truncate, then 0.5 is added: x = 12.8 gives 12, so
							// the sound plays at 12.5.
							int i = (int) par3EntityPlayer.field_70165_t;
							int j = (int) par3EntityPlayer.field_70163_u;
							int k = (int) par3EntityPlayer.field_70161_v;
							// Pitch is 1 / (r * 0.4 + 1.2) + 0.45 for a nextFloat result r from 0
							// to 1, giving about 1.075 to 1.283.
							par2World.func_184148_a((EntityPlayer) null, i + 0.5, j + 0.5, k + 0.5,
									SoundEvent.field_187505_a
											.func_82594_a(new ResourceLocation("item.armor.equip_leather")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
						}
						// With flag the projectile is marked CREATIVE_ONLY and nothing is taken;
						// otherwise one copy of this item is removed from the inventory.
						if (flag) {
							entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
						} else {
							par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(block).func_77973_b(), -1, 1,
									null);
						}
						// The sound, the stack update and the inventory change happen on both
						// sides, but the entity is added only when field_72995_K is false.
						if (!par2World.field_72995_K)
							par2World.func_72838_d(entityarrow);
					}
				}
				return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
			}

		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Built during static initialisation, before preInit registers it.
	 */
	public static Item block = new ItemgGUN();
}
