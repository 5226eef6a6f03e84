/*
 * Defines the mp5k gun item and its bullet entity and wires both into Forge's load phases. preInit
 * registers the bullet entity under id 90 and then the item held in the static block field; load,
 * which runs after it, binds the item's inventory model on the client and adds its shaped recipe,
 * and registerRenderers draws bullets with a RenderSnowball. While a player keeps the gun in use,
 * each func_77663_a call can spawn one EntityArrowCustom, spending one smgAmmo unless flag holds.
 * Each bullet checks the blocks around it after every tick and removes itself on contact. The
 * world-generation, fuel and server hooks do nothing.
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
import net.minecraft.init.Items;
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

public class mcreator_mp5k
{
	/**
	 * The side check keeps the model binding on the client, where the Minecraft instance exists;
	 * the recipe is added on every side. Both steps use block, which preInit has registered before
	 * this phase.
	 */
	public void load(FMLInitializationEvent event)
	{
		if (event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:mp5k", "inventory"));
		}
		// Pattern rows read top to bottom, one character per grid cell, and spaces stay empty: '0'
		// lightbarrel top-left, '1' Items.field_191525_da top-centre, then metalgrip, rifleRec and
		// field_191525_da across the middle, and metalgrip bottom-centre, giving one mp5k.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mp5k"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { "01 ", "345", " 7 ", Character.valueOf('0'),
						mcreator_lightbarrel.block, Character.valueOf('1'),
						Items.field_191525_da, Character.valueOf('3'),
						mcreator_metalgrip.block, Character.valueOf('4'),
						mcreator_rifleRec.block, Character.valueOf('5'),
						Items.field_191525_da, Character.valueOf('7'),
						mcreator_metalgrip.block
				});
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		// Bullets of this class are drawn by a RenderSnowball showing the item of
		// Blocks.field_150430_aB; the SideOnly annotation keeps the method out of the server side.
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
	 * Returns 0 for every stack, so this class gives no item a fuel value.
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
		// The id must differ from every other entity this mod registers; mcreator_mp7 uses 91 for
		// its bullet.
		int entityID = 90;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletmp5k"),
				EntityArrowCustom.class, "modernarsenal:entitybulletmp5k", entityID,
				mcreator_mp5k.instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Built when the class is initialised, so preInit, load, other classes' recipes and the
	 * identity check in func_77663_a all see the same Item object.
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
		 * Passes 0 to func_77656_e, sets field_77777_bU to 1, and uses "mp5k" both for
		 * func_77655_b and as the registry name that preInit registers; the creative tab comes
		 * from mcreator_smg.
		 */
		public ItemgGUN()
		{
			super();
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("mp5k");
			this.setRegistryName("mp5k");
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
			// The result from super is returned unchanged. This override only adds the hand call.
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int itemSlot,
				boolean isSelected)
		{
			// The cast requires the holder to be an EntityPlayer; any other entity type makes it
			// throw ClassCastException.
			EntityPlayer par3EntityPlayer = (EntityPlayer) entity;
			// flag is true when field_75098_d is set on the player's capabilities or the stack
			// carries Enchantments.field_185312_x at level 1 or more; it later decides whether
			// ammo is spent.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// A shot needs all three: the player using this stack, then flag or an smgAmmo stack in
			// the inventory, then func_70448_g giving a stack of this very gun.
			if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block)))
					&& par3EntityPlayer.field_71071_by.func_70448_g() != null
					&& par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_mp5k.block)
			{
				// f drives both speed and pitch: the bullet leaves along the player's look vector
				// at f * 2.0 = 1.6 with zero spread.
				float f = 0.8F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// 8.0 goes to func_70239_b here, where mcreator_mp7 passes 7.0.
				entityarrow.func_70239_b(8.0D);
				entityarrow.func_70240_a(0);
				// Every shot passes 1 to func_77972_a on the gun stack, with the player as second
				// argument.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The (int) cast truncates toward zero, so the sound sits at the block corner plus
				// 0.5: x = 12.7 gives 12.5, while x = -3.7 gives -3 and then -2.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1/(r * 0.4 + 1.2) + f * 0.5 with r in [0, 1): the first term spans
				// (0.625, 0.833], so with f = 0.8 the pitch falls in (1.025, 1.233]; volume is
				// 1.0.
				par2World.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)
								+ f * 0.5F);
				// With flag set no ammo is taken and the bullet's pickup status becomes
				// CREATIVE_ONLY; otherwise func_174925_a is called for the smgAmmo item with -1, 1
				// and null.
				if (flag)
				{
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}
				else
				{
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_smgAmmo.block).func_77973_b(), -1,
							1, null);
				}
				// The stack and inventory changes above happen whatever field_72995_K holds, but
				// the bullet is added to the world only when it is false.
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
	 * Inherits all flight and hit handling from EntityTippedArrow and adds only the block check
	 * after each tick; the World-only and coordinate constructors create it without a shooter,
	 * while func_77663_a uses the shooter form.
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
			// super runs first, so the check below sees the position after this tick's movement.
			super.func_70071_h_();
			// Cells come from the bounding box's minimum corner nudged by 0.001 and floored: a min
			// x of 4.9995 becomes 5.0005, so cell 5, while 4.5 stays in cell 4.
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
				// The || chain stops at the first matching cell, so at most seven lookups run per
				// tick, the own cell and its six face neighbours; removal goes through
				// func_72900_e of the entity's own world.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block from the world's state at the given cell for the tick check above.
		 */
		public Block getBlock(World par1World, int i, int j, int k)
		{
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
