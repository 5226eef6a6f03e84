/*
 * Defines a rifle item and its projectile. Using the item fires when flag holds (the player's
 * field_71075_bZ.field_75098_d, or a positive Enchantments.field_185312_x level on the held stack)
 * or when the inventory holds a mcreator_mauser.block item, and the ammo removal call runs only in
 * that last case. A shot plays a sound, calls func_77972_a on the held stack, spawns the
 * projectile when field_72995_K is false, and sends a tp command for an EntityPlayerMP shooter.
 * preInit registers the entity and the item, load adds the model binding and the recipe, and
 * EntityArrowCustom deletes itself once its cell or a face neighbour is not air.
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

public class mcreator_g43 {

	public static Object instance;

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	/**
	 * Registers EntityArrowCustom as modernarsenal:entitybulletg43 with ID 33 and the static
	 * instance as the mod object, passing 64, 1 and true as tracking range, update frequency and
	 * velocity flag. It then registers the item itself, which relies on the registry name set in
	 * the item's constructor.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		int entityID = 33;

		EntityRegistry.registerModEntity(
				new ResourceLocation("modernarsenal:entitybulletg43"), mcreator_g43.EntityArrowCustom.class,
				"entitybulletg43", entityID, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:g43", "inventory"));

		// Spaces are empty slots: heavybarrel top left, lightbarrel middle left,
		// Blocks.field_150344_f in the centre, Items.field_191525_da bottom middle and woodstock
		// bottom right, giving one g43.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:g43"), 
				new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[] { "0  ", "34 ", " 78", '0', mcreator_heavybarrel.block, '3', mcreator_lightbarrel.block, '4',
						Blocks.field_150344_f, '7', Items.field_191525_da, '8', mcreator_woodstock.block });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(mcreator_g43.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	
	/**
	 * Built at class initialisation, so it exists before preInit registers it and load refers to
	 * it.
	 */
	public static Item block = new ItemgGUN();

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			func_77664_n();
			func_77655_b("g43");
			setRegistryName("g43");
			this.func_77637_a(mcreator_rifle.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {

			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);

			// flag waives both the mauser check and the removal call, and also selects the
			// CREATIVE_ONLY pickup status below.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;

			// If neither flag nor the mauser check passes, nothing below runs and the method still
			// returns SUCCESS.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_mauser.block)))
			{
				float f = 1.2f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// The first three arguments are func_70040_Z's three components; the fourth is 1.2
				// * 2.0 = 2.4 and the fifth is 0.0.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
						(par3EntityPlayer.func_70040_Z().field_72448_b),
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);

				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(5.9D);
				entityarrow.func_70240_a(1);

				// func_77972_a with 1 runs on every shot, whether or not flag is set.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);

				// Casting truncates toward zero, so x = 12.3 puts the sound at 12.5, but x = -3.7
				// gives -3 and a sound at -2.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;

				// Pitch is 1 / (r * 0.4 + 1.2) + 0.6 for r from nextFloat in [0, 1): r = 0 gives
				// about 1.433, and r near 1 gives just above 1.225.
				par2World.func_184148_a(null, i + 0.5, j + 0.5,
						k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, (float) (1), (float) (1F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F));

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_mauser.block).func_77973_b(), -1,
							1, null);
				}

				// Only the spawn checks field_72995_K; the sound, func_77972_a and the removal
				// call above run regardless of it.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}

				// Recoil: tilt the shooter's view upward by 4 degrees
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-4");
					}
				}
			}

			return new ActionResult(EnumActionResult.SUCCESS,
					par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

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

			int i = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			// Remove the bullet as soon as any block next to it is not air
			if (getBlock(field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {

				field_70170_p.func_72900_e(this);

			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

	}

}
