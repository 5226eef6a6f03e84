/*
 * Registers and wires up a rifle item and its bullet entity. Using the rifle needs
 * mcreator_lightSniper.block as ammo, unless the creative/enchantment flag is true. It fires an
 * EntityArrowCustom at a higher speed than the molotov, plays a sound and takes one ammo item when
 * the flag is false. On a server it also runs a tp command that shifts the shooter's view. Each
 * tick the bullet checks its cell and six neighbours and removes itself on contact. preInit
 * registers the entity and item, load adds the model and recipe, and registerRenderers draws the
 * bullet with another item's sprite.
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

public class mcreator_mosin {
	/**
	 * Built at class load and used by preInit, load and registerRenderers; the item never checks
	 * for this field as ammo.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN  extends Item 
	{
		public ItemgGUN() 
		{
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("mosin");
			setRegistryName("mosin");
			// Reads mcreator_sniper.tab, so that class is initialized as this item is constructed.
			func_77637_a(mcreator_sniper.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack)
		{
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand)
		{
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true if field_75098_d is set or the stack has Enchantments.field_185312_x
			// above zero; it skips both the ammo check and the ammo removal.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);

			// Ammo is a different item, mcreator_lightSniper.block; without one and with flag
			// false the method still returns SUCCESS having fired nothing.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block)))
			{
				// f = 2.5 gives a speed argument of 5.0 with no inaccuracy, and the same f raises
				// the sound pitch below.
				float f = 2.5f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World,  par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// Passes true here where the molotov passes false; the values 4 and 1 are set on
				// the bullet.
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(4);
				entityarrow.func_70240_a(1);

				par1ItemStack.func_77972_a(1, par3EntityPlayer);

				final int i = (int) par3EntityPlayer.field_70165_t;
				final int j = (int) par3EntityPlayer.field_70163_u;
				final int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 1.25 with r in [0, 1), so it lies in about
				// (1.875, 2.083].
				par2World.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag)
				{
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}
				else
				{
					// Takes one mcreator_lightSniper item (count 1, meta -1), and only when flag
					// is false.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_lightSniper.block).func_77973_b(), -1, 1, null);
				}

				if (!par2World.field_72995_K)
				{
					// Spawning happens only when field_72995_K is false, so the sound and ammo
					// removal also run where no bullet is added.
					par2World.func_72838_d(entityarrow);
				}
				// Recoil: tilt the shooter's view upward
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					// Runs only for an EntityPlayerMP and a non-null server. It issues "tp <name>
					// ~ ~ ~ ~ ~-35", which keeps position and yaw relative and changes pitch by
					// -35.
					final MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-35");
					}
				}
			}

			// Returns SUCCESS with the stack whether or not a shot was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack)
		{
			return EnumAction.BOW;
		}
	}


	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom( World worldIn, double x, double y, double z) {
			super( worldIn, x, y, z);
		}

		public EntityArrowCustom( World worldIn, EntityLivingBase shooter) {
			super( worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The cell is the floor of the bounding box minimum plus 0.001, the same as the
			// molotov projectile.
			final int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			final int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			final int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);

			// Remove the bullet once it touches any non-air block
			if(this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i+1 , j, k) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i-1, j , k) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i, j , k+1) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i, j, k-1) != Blocks.field_150350_a) {
				// Contact here only removes the bullet; no blocks are changed and no sound is
				// played.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k)
		{
			return par1World.func_180495_p(new BlockPos(i,j,k)).func_177230_c();
		}

	}
	public void preInit(FMLPreInitializationEvent event)
	{
		// Entity ID 89, distinct from the molotov's 87; tracking range 64, update frequency 1,
		// velocity updates on.
		int    entityID = 89;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletmosin"), EntityArrowCustom.class, "entitybulletmosin", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	public void load(FMLInitializationEvent event)
	{
		if(event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:mosin", "inventory"));
		}

		// Five mod parts plus Blocks.field_150344_f are used; the top-right, middle-left and
		// bottom-left slots are blank.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mosin"), new ResourceLocation("custom"), new ItemStack(block,1), new Object[]
		{
		"01 ",
		" 45",
		" 78",
		Character.valueOf('0'), mcreator_heavybarrel.block,
		Character.valueOf('1'), mcreator_scope.block,
		Character.valueOf('4'), Blocks.field_150344_f,
		Character.valueOf('5'), mcreator_bolt.block,
		Character.valueOf('7'), mcreator_rifleRec.block,
		Character.valueOf('8'), mcreator_woodstock.block
		});
	}
	public void serverLoad(FMLServerStartingEvent event)
	{
	}
	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		// The bullet is drawn with the sprite of Blocks.field_150430_aB's item, not the rifle's.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public int addFuel(ItemStack fuel)
	{
		// Returns 0 for every stack, so no fuel value is given to any item here.
		return 0;
	}

}
