/*
 * Defines the silenced pistol variant: same structure as the plain pistol, with its own bullet
 * class registered under ID 67, a recipe that combines mcreator_silencer.block with
 * mcreator_m1911.block, and different firing values. The item fires only when flag holds or an
 * mcreator_smallPistolAmmo stack is present. The shot goes out at speed 2.0 and plays a dispenser
 * sound, and the server-side tp command applies a smaller -3 pitch change. The bullet entity
 * removes itself in func_70071_h_ once it is next to any block other than Blocks.field_150350_a.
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

public class mcreator_m1911SD {
	public void generateSurface(World world, Random random, int i, int j) {
	}
	public void generateNether(World world, Random random, int i, int j) {
	}
	/**
	 * Returns 0 for every stack.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}
	public void preInit(FMLPreInitializationEvent event) {
		{
			// Has to differ from ID 66 used by mcreator_m1911D, since both classes register under
			// the same instance.
			int entityID = 67;
			// Tracking range 64, update frequency 1 and velocity updates enabled, the same as the
			// plain variant.
			EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletm1911sd"), EntityArrowCustom.class, "entitybulletm1911sd", entityID, instance, 64, 1, true);
		}
		ForgeRegistries.ITEMS.register(block);
	}
	public void load(FMLInitializationEvent event) {
		// The client-only model binding needs the Minecraft singleton; the recipe is added on both
		// sides.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:m1911sd", "inventory"));
		// Key '0' (mcreator_silencer.block) goes in the top-left slot and key '4'
		// (mcreator_m1911.block) in the centre; the bottom row is empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:m1911sd"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{"0  ", " 4 ", "   ", '0', mcreator_silencer.block, '4', mcreator_m1911.block});
	}
	public void serverLoad(FMLServerStartingEvent event) {
	}
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		{
			// The bullet is drawn as a flat sprite of the item from Blocks.field_150430_aB.
			RenderingRegistry.registerEntityRenderingHandler(mcreator_m1911SD.EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
		}
	}
	/**
	 * Shared item instance used for registration, model binding, the recipe output and inventory
	 * lookups.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77664_n();
			func_77655_b("m1911sd");
			// "m1911sd" matches the path in this class's recipe and model locations.
			setRegistryName("m1911sd");
			this.func_77637_a(mcreator_pistol.tab);
		}
		/**
		 * Returns 72000 regardless of the stack.
		 */
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}
		/**
		 * Unlike the plain variant, func_184598_c(hand) is called first, before the stack is read.
		 * The rest of the sequence matches: the ammo check, stack damage, sound and ammo removal
		 * run on both sides, spawning runs only on the non-remote side, and SUCCESS comes back
		 * even when nothing is fired.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			playerIn.func_184598_c(hand);
			ItemStack itemstack = playerIn.func_184586_b(hand);
			// flag comes from field_75098_d or a positive Enchantments.field_185312_x level on the
			// held stack; it waives the ammo requirement and stops ammo from being taken.
			boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))) {
				// f = 1.0 gives speed 1.0 * 2.0 = 2.0. Pitch is 1/(r*0.4+1.2) + 0.5, so with r in
				// [0,1) it lies between about 1.125 and 1.333.
				float f = 1.0F;

				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);

				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0);
				// func_70243_d is passed false here, where the plain variant passes true.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(4);
				entityarrow.func_70240_a(0);

				itemstack.func_77972_a(1, playerIn);

				// Truncation toward zero: z = -0.4 casts to 0, so the sound plays at 0.5 rather
				// than at -0.5.
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;

				worldIn.func_184148_a(null, (double) i + 0.5D, (double) j + 0.5D, (double) k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.dispenser.fail")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// One ammo item at most is removed, and only when flag is false; with flag the
				// bullet can be picked up only in CREATIVE_ONLY mode.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(), -1, 1, null);
				}

				// Restricting the spawn to the non-remote side avoids a client-side duplicate.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
					{
						// Recoil: tilt the shooter's view upward
						if (playerIn instanceof EntityPlayerMP) {
							MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
							// Skipped if there is no server instance; "~ ~ ~ ~" keeps position and
							// yaw, and ~-3 gives a smaller pitch change than the plain pistol's
							// ~-5.
							if (minecraftserver != null)
								minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + playerIn.func_70005_c_() + " ~ ~ ~ ~ ~-3");
						}
					}
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
	}
	/**
	 * Bullet entity with three constructors that forward to the matching EntityTippedArrow
	 * constructors; the World-only form is the one used when the registered entity is recreated.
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
		/**
		 * Calls the superclass update, then checks seven cells around the bounding box's minimum
		 * corner; diagonal cells are not included.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The 0.001 offset moves a value such as 9.9995 to 10.0005, so it floors to 10 instead
			// of 9.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// Remove the bullet as soon as it touches any non-air block
			if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a || getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a || getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a || getBlock(world, i, j, k - 1) != Blocks.field_150350_a)
				this.field_70170_p.func_72900_e((EntityArrowCustom) this);
		}
		/**
		 * Builds a new BlockPos for every lookup; the || chain stops at the first non-air block
		 * found.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
