/*
 * Registers and wires up a throwable item and the projectile it launches. When used, the item
 * needs a copy of itself in the inventory, or a true creative/enchantment flag. It spawns an
 * EntityArrowCustom, plays a sound twice and takes one copy unless the flag is set. Each tick
 * after moving, the projectile looks at its cell and six neighbours, places Blocks.field_150480_ab
 * in up to three empty cells and removes itself. preInit registers the entity and the item, load
 * binds the model and recipe, and registerRenderers draws the projectile with the item's own
 * sprite.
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

public class mcreator_molotov {
	/**
	 * Built when the class is first loaded and shared by preInit, load, registerRenderers and the
	 * item's own ammo check, so all of them refer to this one Item object.
	 */
	public static Item block = new ItemgGUN();
	/**
	 * preInit passes whatever this holds at that moment to registerModEntity as the owning mod
	 * object.
	 */
	public static Object instance;
	static class ItemgGUN  extends Item
	{
		public ItemgGUN()
		{
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("molotov");
			setRegistryName("molotov");
			// Reads mcreator_toss.tab, so that class is initialized when this constructor runs.
			func_77637_a(mcreator_toss.tab);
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
			// flag is true if the player's field_75098_d is set or the held stack has a level
			// above zero of Enchantments.field_185312_x; it decides both the ammo check and
			// whether a copy is taken.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0);

			// The ammo is this same item, so with flag false a throw needs at least one molotov in
			// the inventory; otherwise nothing spawns but SUCCESS is still returned.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(block)))
			{
				// f = 0.6 gives a speed argument of f * 2.0 = 1.2 with 0.0 inaccuracy, aimed along
				// the look vector.
				float f = (float)0.6;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World,  par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(15);
				entityarrow.func_70240_a(1);
				entityarrow.func_70015_d(100);

				par1ItemStack.func_77972_a(1, par3EntityPlayer);

				// The (int) casts truncate toward zero, so a position of -3.7 becomes -3 rather
				// than -4; the sound goes to that cell's centre at +0.5.
				final int i = (int) par3EntityPlayer.field_70165_t;
				final int j = (int) par3EntityPlayer.field_70163_u;
				final int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.3 with r in [0, 1), so the first term lies in
				// (0.625, 0.833] and the pitch in about (0.925, 1.133].
				par2World.func_184148_a((EntityPlayer)null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("item.armor.equip_leather"))), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag)
				{
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}
				else
				{
					// Removes one molotov (count 1, meta -1) from the inventory only when flag is
					// false.
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(block).func_77973_b(), -1, 1, null);
				}

				// The entity is added only when field_72995_K is false; the sounds and inventory
				// change above run either way.
				if (!par2World.field_72995_K)
				{
					par2World.func_72838_d(entityarrow);
				}
				final World world = par2World;
				// A second play of the same sound at the same cell, this time at a fixed pitch of
				// 1.0.
				world.func_184148_a((EntityPlayer)null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("item.armor.equip_leather"))), SoundCategory.NEUTRAL, 1.0F, 1.0F);
			}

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

			// Flooring the bounding box's minimum corner plus 0.001 picks the cell; a minimum x of
			// 2.9995 becomes 3.0005 and floors to 3.
			final int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			final int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			final int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);

			final World world = this.field_70170_p;

			// On touching any non-air block, set fire around the impact point and remove the projectile
			if(this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i+1 , j, k) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i-1, j , k) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i, j , k+1) != Blocks.field_150350_a ||this.getBlock(this.field_70170_p, i, j, k-1) != Blocks.field_150350_a) {
				// This is reached when the centre cell or any of its six face neighbours is not
				// Blocks.field_150350_a, so a block one cell away is enough. Only the +x, +z and
				// centre cells are set, with flag 3, and only those of them that hold air, so no
				// block is burnt away. The -x, -z, upper and lower cells are never set, whichever
				// neighbour triggered.
				if (this.getBlock(world, i+1, j, k) == Blocks.field_150350_a)
					world.func_180501_a(new BlockPos(i+1, j , k ), Blocks.field_150480_ab.func_176223_P(), 3);
				if (this.getBlock(world, i, j, k+1) == Blocks.field_150350_a)
					world.func_180501_a(new BlockPos(i, j , k+1), Blocks.field_150480_ab.func_176223_P(), 3);
				if (this.getBlock(world, i, j, k) == Blocks.field_150350_a)
					world.func_180501_a(new BlockPos(i, j , k), Blocks.field_150480_ab.func_176223_P(), 3);

				// Plays once per trigger at the centre cell, before the entity is removed, so the
				// sound follows the fire placement.
				world.func_184148_a((EntityPlayer)null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("block.glass.break"))), SoundCategory.NEUTRAL, 1.0F, 1.0F);

				// Without this removal the seven-cell test would pass again on the next tick and
				// repeat the fire and sound.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Looks up the Block in the state at (i, j, k); every neighbour test in the tick goes
		 * through here.
		 */
		public Block getBlock(World par1World, int i, int j, int k)
		{
			return par1World.func_180495_p(new BlockPos(i,j,k)).func_177230_c();
		}
	}
	/**
	 * Entity ID 87, tracking range 64, update frequency 1 and velocity updates on. The item is
	 * registered here, not in its constructor.
	 */
	public void preInit(FMLPreInitializationEvent event)
	{
		int    entityID = 87;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletmolotov"), EntityArrowCustom.class, "entitybulletmolotov", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	public void load(FMLInitializationEvent event)
	{
		if(event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:molotov", "inventory"));
		}

		// Pattern with the middle row full plus top and bottom centres; '3' and '5' map to the
		// same item, so both side slots take Items.field_151016_H.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:molotov"), new ResourceLocation("custom"), new ItemStack(block,1), new Object[]
		{
		" 1 ",
		"345",
		" 7 ",
		Character.valueOf('1'), Items.field_151007_F,
		Character.valueOf('3'), Items.field_151016_H,
		Character.valueOf('4'), Items.field_151044_h,
		Character.valueOf('5'), Items.field_151016_H,
		Character.valueOf('7'), Items.field_151068_bn
		});
	}
	public void serverLoad(FMLServerStartingEvent event)
	{

	}
	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		// The projectile is drawn as a RenderSnowball sprite of this same item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(block).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
