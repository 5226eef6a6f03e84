/*
 * Defines a gun item and its bullet entity, along with the lifecycle hooks that register both.
 * preInit registers the bullet entity under ID 5 and registers the static item. load binds the
 * inventory model on the client and adds the crafting recipe. The client-only registerRenderers
 * gives the bullet a sprite. On use, ItemgGUN fires an EntityArrowCustom along the player's look
 * vector, spends ammo unless the shot is free, plays a click and tilts the player's pitch; each
 * tick the bullet removes itself near non-air blocks.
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

public class mcreator_asval {
	/**
	 * The item is built during class initialisation, so its constructor has set the registry name
	 * before preInit hands it to ForgeRegistries.ITEMS.register. The same object serves as the
	 * model target and the recipe output.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {
		// The AUG bullet in mcreator_augA1 is registered with ID 6, so this bullet uses 5.
		int entityID = 5;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletasval"),EntityArrowCustom.class, "entitybulletasval", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws the bullet as the flat item sprite of Blocks.field_150430_aB
		// instead of an arrow model.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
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
			// Adding 0.001 before func_76128_c pushes a coordinate sitting just under a whole
			// number past it; for example, 9.9995 becomes 10.0005.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			// the bullet disappears as soon as it or any neighbouring block is not air
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Builds a fresh BlockPos for each lookup; the tick check calls this up to seven times.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}

	static class ItemgGUN extends Item {
		/**
		 * The name "asval" passed to func_77655_b and setRegistryName matches the
		 * modernarsenal:asval locations that load uses for the model and the recipe.
		 */
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("asval");
			setRegistryName("asval");
			this.func_77637_a(mcreator_rifle.tab);
		}

		/**
		 * Returns a fixed 72000, paired with the BOW action below. The shot in func_77659_a fires
		 * at once and reads neither value.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag marks a free shot when the capability field_75098_d is set, or when the held
			// stack has Enchantments.field_185312_x at level 1 or higher.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// A shot that is not free needs a mcreator_highRifle.block item in the inventory. If
			// neither condition holds, nothing fires, yet the method still returns SUCCESS.
			if (flag || par3EntityPlayer.field_71071_by
					.func_70431_c(new ItemStack(mcreator_highRifle.block, 1))) {
				float f = 1.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, (EntityLivingBase) par3EntityPlayer);
				// With f = 1.0, the speed argument is 2.0.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
						par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c,
						f * 2.0F, 0);
				entityarrow.func_70243_d(true);
				// This gun passes 5.5 here, against 4.5 in the AUG file.
				entityarrow.func_70239_b(5.5);
				entityarrow.func_70240_a(1);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				{
					// (int) truncates toward zero, so x = -3.7 becomes -3 and the sound plays at
					// -2.5.
					int i = (int) (par3EntityPlayer.field_70165_t),
							j = (int) (par3EntityPlayer.field_70163_u), k = (int) (par3EntityPlayer.field_70161_v);
					// The pitch is 1 / (r * 0.4 + 1.2) + f * 0.5, with r in [0, 1). With f = 1.0
					// it runs from about 1.125 (r near 1) up to about 1.333 (r = 0).
					par2World.func_184148_a(null, (double) i + 0.5, (double) j + 0.5, (double) k + 0.5,
							net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
									new ResourceLocation("block.stone_button.click_on")),
							net.minecraft.util.SoundCategory.NEUTRAL, 1.0F,
							1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				}
				if (flag) {
					// Free shots mark the bullet CREATIVE_ONLY. Paid shots instead call
					// func_174925_a with the ammo item, after the contains check has passed.
					entityarrow.field_70251_a = net.minecraft.entity.projectile.EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_highRifle.block, 1).func_77973_b(), -1, 1, null);
				}
				// Spawning happens only while field_72995_K is false, so the entity is added on
				// one logical side only.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d((Entity) entityarrow);
				}
				// recoil: tilt the shooter's view upwards
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-1");
					}
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	/**
	 * Returns 0 for any stack, so this hook gives no item a burn time.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void load(FMLInitializationEvent event) {
		// The model binding uses the client-only Minecraft class, so it runs only on the client
		// side, while the recipe below is added on every side.
		if(event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:asval", "inventory"));
		
		// Shaped recipe: top-left mcreator_silencer.block, middle-left Items.field_151042_j,
		// centre mcreator_rifleRec.block, bottom-middle mcreator_woodgrip.block, bottom-right
		// mcreator_metalstock.block. Spaces are empty slots, and it yields one item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:asval"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{"0  ","34 "," 78", '0', mcreator_silencer.block, '3', Items.field_151042_j, '4', mcreator_rifleRec.block, '7', mcreator_woodgrip.block, '8', mcreator_metalstock.block});
	}
}
