/*
 * Defines a marker projectile, the item that fires it, and their registration with Forge. When
 * used, ItemgGUN's func_77659_a needs the player to pass a flag-or-enchantment check, or to hold a
 * copy of the item itself, which then serves as its own ammunition. If so, it builds an
 * EntityArrowCustom along the player's look vector and spawns it outside the field_72995_K side.
 * The entity's func_70071_h_ override checks its cell and the six neighbouring cells after the
 * parent update, and on a hit spawns four EntityTNTPrimed 77 to 79 blocks above. preInit registers
 * the entity under id 77 and the item, load binds the client model and adds the recipe, and
 * registerRenderers draws the entity with the item's icon through RenderSnowball.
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
import net.minecraft.entity.item.EntityTNTPrimed;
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
import net.minecraft.util.EnumParticleTypes;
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

public class mcreator_marker {
	/**
	 * Projectile spawned by ItemgGUN; it adds only the block check and TNT drop on top of
	 * EntityTippedArrow's own movement.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow
	{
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
		 * The parent update runs first, so the cell checked below is the one the entity occupies
		 * after moving.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Floors the bounding box's minimum corner after adding 0.001, so a value just under a
			// whole number lands in the next cell: 4.9995 becomes floor(5.0005) = 5.
			int x = (int) (MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001));
			int y = (int) (MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001));
			int z = (int) (MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001));
			World world = this.field_70170_p;
			// The particle sits at the integer cell corner, not at the entity's exact position.
			this.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, 0, 0, 0);

			// once the marker touches a block, drop primed TNT from high above it
			if ((getBlock(world, x, y, z) != Blocks.field_150350_a) || (getBlock(world, x, y - 1, z) != Blocks.field_150350_a)
					|| (getBlock(world, x, y + 1, z) != Blocks.field_150350_a) || (getBlock(world, x + 1, y, z) != Blocks.field_150350_a)
					|| (getBlock(world, x - 1, y, z) != Blocks.field_150350_a) || (getBlock(world, x, y, z + 1) != Blocks.field_150350_a)
					|| (getBlock(world, x, y, z - 1) != Blocks.field_150350_a)) {

				// Each of the four drops adds int(Math.random() * 6), which is 0 to 5, along one
				// direction: +x at y+77, -x at y+78, +z at y+77 and -z at y+79. For example, a
				// random 0.9 gives 5.4, which truncates to 5.
				Entity sentity = new EntityTNTPrimed(world);
				{
					Entity entityToSpawn = sentity;
					// Spawning is skipped when world.field_72995_K is true, so only that side of
					// the world adds the TNT.
					if (entityToSpawn != null && !world.field_72995_K) {
						entityToSpawn.func_70012_b((double) (x + (int) (Math.random() * 6)), (double) (y + 77),
								(double) z, world.field_73012_v.nextFloat() * 360F, 0.0F);
						world.func_72838_d(entityToSpawn);
					}
				}
				Entity sentity1 = new EntityTNTPrimed(world);
				{
					Entity entityToSpawn = sentity1;
					if (entityToSpawn != null && !world.field_72995_K) {
						entityToSpawn.func_70012_b((double) (x - (int) (Math.random() * 6)), (double) (y + 78),
								(double) z, world.field_73012_v.nextFloat() * 360F, 0.0F);
						world.func_72838_d(entityToSpawn);
					}
				}
				Entity sentity2 = new EntityTNTPrimed(world);
				{
					Entity entityToSpawn = sentity2;
					if (entityToSpawn != null && !world.field_72995_K) {
						entityToSpawn.func_70012_b((double) x, (double) (y + 77), (double) (z + (int) (Math.random() * 6)),
								world.field_73012_v.nextFloat() * 360F, 0.0F);
						world.func_72838_d(entityToSpawn);
					}
				}
				Entity sentity3 = new EntityTNTPrimed(world);
				{
					Entity entityToSpawn = sentity3;
					if (entityToSpawn != null && !world.field_72995_K) {
						entityToSpawn.func_70012_b((double) x, (double) (y + 79), (double) (z - (int) (Math.random() * 6)),
								world.field_73012_v.nextFloat() * 360F, 0.0F);
						world.func_72838_d(entityToSpawn);
					}
				}
				// Runs only in the hit branch, after all four drops have been attempted.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Looks up the block in the state at (i, j, k); used for the seven cells tested above.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p((new BlockPos(i, j, k))).func_177230_c();
		}
	}

	/**
	 * Item that fires EntityArrowCustom; its stack size is 1 and it sits in mcreator_toss.tab.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77637_a(mcreator_toss.tab);
			this.func_77655_b("marker");
			setRegistryName("marker");
		}

		/**
		 * 72000 is the use duration; it is paired with the BOW action below.
		 */
		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		/**
		 * flag is true when the player's field_75098_d is set or the stack has an
		 * Enchantments.field_185312_x level above 0. In that case nothing is consumed and the
		 * projectile gets CREATIVE_ONLY pickup. Otherwise one copy of this item must be in the
		 * inventory, and one is removed.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_marker.block))) {
				float f = 0.5F;

				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// Speed is f * 2 = 1.0, with inaccuracy 0.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(3.0);
				entityarrow.func_70240_a(1);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The int cast truncates toward zero, so a negative coordinate such as -3.7
				// becomes -3, not -4.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.25 for r in [0, 1), giving about 0.875 to
				// 1.083; r = 0.5 gives 1 / 1.4 + 0.25 ≈ 0.964.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a((new ResourceLocation(("item.armor.equip_leather")))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1 / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Removes one matching item from anywhere in the inventory (metadata -1, count
					// 1), not necessarily the held stack.
					par3EntityPlayer.field_71071_by
							.func_174925_a(new ItemStack(mcreator_marker.block).func_77973_b(), -1, 1, null);
				}

				if (!par2World.field_72995_K)
					par2World.func_72838_d(entityarrow);
			}

			// Returns SUCCESS even when no ammunition was found and nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}
	}

	/**
	 * Single shared item instance, created when the class loads; the recipe, renderer and
	 * inventory checks all refer to it.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {
		int id = 77;
		// Forge registers the entity with mod-local id 77, a tracking range of 64 and an update
		// frequency of 1, with velocity updates enabled.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletmarker"), EntityArrowCustom.class,
				"entitybulletmarker", id, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		// Model binding goes through the Minecraft client object, so it runs only on the client
		// side.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:marker", "inventory"));

		// The shape is a single middle column: Blocks.field_150451_bX on top of two
		// Items.field_151042_j.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:marker"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", " 4 ", " 7 ", '1', Blocks.field_150451_bX, '4',
						Items.field_151042_j, '7', Items.field_151042_j });
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(block).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * generateNether, generateSurface and serverLoad do nothing, and addFuel returns 0 for every
	 * stack.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}
}
