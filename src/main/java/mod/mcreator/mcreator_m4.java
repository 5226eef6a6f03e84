/*
 * Defines a rifle item and its bullet projectile, and connects both to Forge's loading stages.
 * preInit registers the bullet entity under id 69 and registers the item. load then binds the
 * inventory model on the client and adds a shaped crafting recipe, and registerRenderers draws the
 * bullet as a flat item sprite. Using the item fires a bullet along the player's look vector when
 * flag is true or the inventory holds a mcreator_normRifle item, plays a sound and lowers the
 * player's pitch through a server command. The static block field is the one item instance that
 * registration, recipe and model binding all share.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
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

public class mcreator_m4 {
	/**
	 * Created once, when the class is first loaded, so every method here works on this single
	 * instance; the constructor reads mcreator_rifle.tab at that moment.
	 */
	public static Item block = new ItemgGUN();
	public void load(FMLInitializationEvent event) {
		// Model binding goes through the Minecraft client singleton, which only exists on the
		// client side, so a server skips this step.
		if (event.getSide() == net.minecraftforge.fml.relauncher.Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:m4", "inventory"));
		// The three strings form a 3x3 grid in which each digit is a key mapped to the ingredient
		// after it and each space is an empty slot, so seven ingredients yield one m4.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:m4"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "345", " 78", '0',
						mcreator_heavybarrel.block, '1', mcreator_leadIngot.block, '3', Blocks.field_150442_at, '4',
						mcreator_rifleRec.block, '5', Blocks.field_150479_bC, '7', mcreator_metalgrip.block, '8',
						mcreator_metalstock.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Registers a snowball-style renderer for this file's own bullet class, using the item of
		// Blocks.field_150430_aB as the sprite; @SideOnly keeps this method off the server.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The world generation and fuel hooks do nothing, and addFuel returns 0 for every stack.
	 */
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
		// Entity ids must differ between entities of the same mod; mcreator_m4S uses 70. The call
		// passes a tracking range of 64, an update interval of 1 and velocity updates on, along
		// with whatever instance holds at that point.
		int entityID = 69;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletm4"), EntityArrowCustom.class, "entitybulletm4",
				entityID, instance, 64, 1, true);
		// Registration runs in preInit, ahead of load, which uses this registered item for its
		// model and recipe.
		ForgeRegistries.ITEMS.register(block);
	}

	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("m4");
			this.setRegistryName("m4");
			this.func_77637_a(mcreator_rifle.tab);
		}

		/**
		 * Returns 72000 for every stack, whatever its state.
		 */
		public int func_77626_a(ItemStack itemstack)
		{
			return 72000;
		}

		/**
		 * Always returns SUCCESS with the held stack, even when nothing is fired. flag is true if
		 * the player's field_75098_d capability is set or the stack has at least one level of the
		 * enchantment, and either case allows a shot without ammo.
		 */
		@Override
		public net.minecraft.util.ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand)
		{
			ItemStack itemstack = playerIn.func_184586_b(hand);
			boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;

			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_normRifle.block)))
			{

				float f = 1.15F;

				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				// Aims along the look vector with speed f * 2 = 2.3 and zero inaccuracy.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(4.5);
				entityarrow.func_70240_a(1);
				// Every shot damages the held stack by 1.
				itemstack.func_77972_a(1, playerIn);


				// The int cast truncates toward zero, so x = 3.7 places the sound at 3.5 but x =
				// -3.7 gives -3 and places it at -2.5.
				int i = (int)playerIn.field_70165_t;
				int j = (int)playerIn.field_70163_u;
				int k = (int)playerIn.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.575, with r in [0, 1): r = 0 gives about 1.408,
				// and r near 1 gives about 1.2. The null player argument excludes no listener.
				worldIn.func_184148_a((EntityPlayer)null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// A shot taken with flag true leaves a CREATIVE_ONLY bullet. Otherwise one
				// mcreator_normRifle item is cleared, and the contains check above made sure one
				// was there.
				if (flag)
				{
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}
				else
				{
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_normRifle.block).func_77973_b(), -1, 1, (NBTTagCompound)null);
				}

				// The bullet object is built on every shot but only added to the world when
				// field_72995_K is false.
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(entityarrow);
				}
				// recoil: tilt the shooter's view upwards
				{
					// The tp command keeps the player's position and yaw and subtracts 2 from the
					// pitch. It only runs for an EntityPlayerMP and only while a server instance
					// exists.
					if (playerIn instanceof EntityPlayerMP) {
						MinecraftServer _mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (_mcserv != null)
							_mcserv.func_71187_D().func_71556_a(_mcserv, "tp " + playerIn.func_70005_c_() + " ~ ~ ~ ~ ~-2");
					}
				}
			}
			return new net.minecraft.util.ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		/**
		 * Returns BOW for every stack.
		 */
		public EnumAction func_77661_b(ItemStack stack)
		{
			return EnumAction.BOW;
		}

	}


	/**
	 * Adds one tick rule on top of the tipped-arrow behaviour; the three constructors only forward
	 * to the parent.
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
			// Takes the block cell of the bounding box's minimum corner. The 0.001 lifts a value
			// just under a whole number into the next cell, e.g. 4.9995 becomes 5.0005, which
			// floors to 5.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			// the bullet disappears as soon as any neighbouring block is not air
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// Removal happens in the same call as the parent's tick, once any of the seven
				// checked cells (its own plus six face neighbours) fails the comparison.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block from the world's block state at integer coordinates.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
