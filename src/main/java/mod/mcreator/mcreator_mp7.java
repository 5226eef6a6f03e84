/*
 * Defines the mp7 gun item and its bullet entity and wires both into Forge's load phases, in the
 * same shape as mcreator_mp5k. preInit registers the bullet under id 91 and then the item; load
 * binds the client model and adds the recipe; registerRenderers draws bullets as a snowball-style
 * sprite. Each func_77663_a call during use can fire one bullet at speed 1.8, taking one smgAmmo
 * unless flag holds, and bullets remove themselves beside any block other than
 * Blocks.field_150350_a. The world-generation, fuel and server hooks are empty.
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

public class mcreator_mp7
{
	/**
	 * Only the client branch touches the Minecraft instance; the recipe is added on both sides and
	 * relies on block having been registered in preInit.
	 */
	public void load(FMLInitializationEvent event)
	{
		if (event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:mp7", "inventory"));
		}
		// Grid rows top to bottom with spaces empty: lightbarrel top-left, rifleRec in the centre,
		// metalgrip bottom-left and metalstock bottom-right, giving one mp7.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mp7"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "0  ", " 4 ", "6 8", Character.valueOf('0'),
						mcreator_lightbarrel.block, Character.valueOf('4'),
						mcreator_rifleRec.block, Character.valueOf('6'),
						mcreator_metalgrip.block, Character.valueOf('8'),
						mcreator_metalstock.block
				});
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		// Uses a RenderSnowball showing the item of Blocks.field_150430_aB; this registration
		// refers to mcreator_mp7.EntityArrowCustom, a class distinct from the mp5k bullet of the
		// same simple name.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ)
	{
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{
	}

	/**
	 * Returns 0 for every stack, so no fuel value comes from here.
	 */
	public int addFuel(ItemStack fuel)
	{
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event)
	{
	}

	public void preInit(FMLPreInitializationEvent event)
	{
		// 91 must stay unique among this mod's entity ids; the mp5k bullet takes 90.
		int entityID = 91;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletmp7"),
				EntityArrowCustom.class, "modernarsenal:entitybulletmp7", entityID, mcreator_mp7.instance, 64, 1,
				true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created at class initialisation and shared by preInit, load and the identity check in
	 * func_77663_a.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	/**
	 * Fires while held in use: the use call starts the player's use of the stack, the stop call or
	 * a slot switch ends it, and each call of func_77663_a in between can fire one bullet.
	 */
	static class ItemgGUN extends Item
	{
		/**
		 * Same setup as the mp5k item: 0 to func_77656_e, field_77777_bU set to 1, "mp7" as both
		 * func_77655_b name and registry name, tab from mcreator_smg.
		 */
		public ItemgGUN()
		{
			super();
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("mp7");
			this.setRegistryName("mp7");
			this.func_77637_a(mcreator_smg.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack)
		{
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand)
		{
			// Whatever super returns is passed back untouched; the only addition is func_184598_c
			// on the given hand.
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int itemSlot,
				boolean isSelected)
		{
			// Any holder that is not an EntityPlayer makes this cast throw ClassCastException.
			EntityPlayer par3EntityPlayer = (EntityPlayer) entity;
			// flag holds for a player with field_75098_d set or a stack enchanted with
			// Enchantments.field_185312_x at level above 0; it spares the ammo later.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// All three must hold: the player using this stack, then flag or an smgAmmo stack
			// present, then func_70448_g giving a stack of this gun.
			if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block)))
					&& par3EntityPlayer.field_71071_by.func_70448_g() != null
					&& par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_mp7.block)
			{
				// With f = 0.9 the bullet speed is 1.8 along the look vector, with zero spread.
				float f = 0.9F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// 7.0 goes to func_70239_b, against 8.0 in mcreator_mp5k.
				entityarrow.func_70239_b(7.0D);
				entityarrow.func_70240_a(0);
				// Each shot passes 1 to func_77972_a on the gun stack.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// Truncation toward zero puts the sound at the block corner plus 0.5: z = 8.2
				// gives 8.5, z = -1.2 gives -1 then -0.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1/(r * 0.4 + 1.2) + 0.45 for r in [0, 1), so between just above 1.075
				// and 1.283; volume 1.0.
				par2World.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)
								+ f * 0.5F);
				// flag makes the bullet CREATIVE_ONLY for pickup and keeps the ammo; otherwise
				// func_174925_a is called on the smgAmmo item with -1, 1 and null.
				if (flag)
				{
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}
				else
				{
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_smgAmmo.block).func_77973_b(), -1,
							1, null);
				}
				// Damage and ammo changes run regardless, but the entity is added to the world
				// only when field_72995_K is false.
				if (!par2World.field_72995_K)
				{
					par2World.func_72838_d(entityarrow);
				}
			}
		}

		public Block getBlock(World par1World, int i, int j, int k)
		{
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack)
		{
			return EnumAction.BOW;
		}
	}

	/**
	 * Adds a per-tick block check to EntityTippedArrow; the shooter constructor is the one
	 * func_77663_a calls.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow
	{
		public EntityArrowCustom(World worldIn)
		{
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z)
		{
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter)
		{
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_()
		{
			// Calling super first means the check uses this tick's new position.
			super.func_70071_h_();
			// Each min-corner coordinate gets 0.001 added before flooring: 2.9995 becomes 3.0005,
			// so cell 3, and -0.5 stays in cell -1.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// the bullet disappears as soon as it touches any non-air block around it
			if (this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| this.getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a)
			{
				// Any of the seven tested cells holding something other than Blocks.field_150350_a
				// ends the chain early and passes the bullet to func_72900_e.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Looks up the block at the cell from the world's block state, for the tick check.
		 */
		public Block getBlock(World par1World, int i, int j, int k)
		{
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
