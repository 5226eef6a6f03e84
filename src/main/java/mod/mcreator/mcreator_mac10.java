/*
 * Defines an automatic gun item and its bullet entity, set up through the same hook order: preInit
 * registers the bullet entity and the item, load binds the client inventory model and adds the
 * recipe, registerRenderers gives bullets a sprite. Right-click only starts use; firing happens in
 * the per-tick inventory update, which spawns one bullet each tick while this stack is the one in
 * use and ammo or the free-shot flag allows it. The static block field is the single item instance
 * that the hooks, the recipe and the fire check all compare against. Bullets remove themselves
 * once their own cell or any of the six neighbouring cells holds a non-air block.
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

public class mcreator_mac10 {

	public void load(FMLInitializationEvent event) {

		// The Minecraft singleton is client-only, so model binding runs only when the event
		// reports the client side.
		if(event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:mac10", "inventory"));
		}
		// Grid: a vanilla block at top centre, the mcreator_lightbarrel item middle-left, the
		// mcreator_rifleRec item in the centre and the mcreator_metalgrip item bottom centre;
		// yields one mac10.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:mac10"), new ResourceLocation("custom"), new ItemStack(block, 1),
				new Object[] { " 1 ",
					"34 ",
					" 7 ", Character.valueOf('1'), Blocks.field_150442_at, Character.valueOf('3'), mcreator_lightbarrel.block, Character.valueOf('4'), mcreator_rifleRec.block, Character.valueOf('7'), mcreator_metalgrip.block });

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Bullets are drawn as a flat item sprite of a vanilla block's item form.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB, 1).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));
	}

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
		// ID 74, one above the m9sd bullet's 73; each entity this mod registers needs its own ID.
		// Tracking range 64, updates every tick with velocity.
		int entityID = 74;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletmac10"), EntityArrowCustom.class, "modernarsenal:entitybulletmac10", entityID, instance,
				64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Same removal rule as a plain arrow subclass: the parent update runs, then the bullet is
	 * removed if any of seven cells is not air.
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
			// Floor of the box's minimum corner plus 0.001: a min x of 9.9995 becomes 10.0005 and
			// floors to 10, not 9.
			int i = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + (double) 0.001);
			int j = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + (double) 0.001);
			int k = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + (double) 0.001);
			World world = this.field_70170_p;
			// The bullet disappears as soon as any block touches or surrounds it
			if (((getBlock(world, (int) (i), (int) (j), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j - 1), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j + 1), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i + 1), (int) (j), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i - 1), (int) (j), (int) (k)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j), (int) (k + 1)) != Blocks.field_150350_a))
					|| ((getBlock(world, (int) (i), (int) (j), (int) (k - 1)) != Blocks.field_150350_a))) {
				// Runs after the parent's movement and hit handling for this tick.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Block lookup for one grid cell, called once per checked cell.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

	/**
	 * Built when the class loads, before preInit registers it.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {

		/**
		 * Stack size 1 per gun; the creative tab is taken from mcreator_smg.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("mac10");
			setRegistryName("mac10");
			this.func_77637_a(mcreator_smg.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// A use can last 72000 ticks, and the per-tick update fires only while the use lasts,
			// so holding right-click keeps firing.
			return 72000;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			// Shows the drawn-bow pose while the trigger is held.
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
			// The parent result is returned unchanged; use is started, which holds the trigger.
			ActionResult<ItemStack> ar= super.func_77659_a(worldIn, playerIn, handIn);
			playerIn.func_184598_c(handIn);
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack itemStack, World worldIn, Entity entity, int itemSlot, boolean isSelected)
		{
			// Precondition: the holder must be a player, since the entity is cast directly.
			EntityPlayer playerIn = (EntityPlayer) entity;
			// Free fire when the player is in creative mode or the stack has the checked
			// enchantment at level 1 or more.
			boolean flag = playerIn.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemStack) > 0;

			// Firing needs the trigger held on this stack, ammo or flag, and a mac10 as the held
			// item; switching items ends the use and stops fire.
			if (playerIn.func_184607_cu() == itemStack && (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block, 1))) && playerIn.field_71071_by.func_70448_g() != null && playerIn.field_71071_by.func_70448_g().func_77973_b() == mcreator_mac10.block)
			{
				// Speed is f * 2 = 1.6 with zero inaccuracy, and f also adds 0.4 to the sound
				// pitch.
				float f = 0.8F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c, f * 2.0F, 0F);
				entityarrow.func_70243_d(false);
				// Damage 7, not critical, no knockback. Since this runs each tick of use, at 20
				// ticks per second a one-second hold fires 20 bullets and, without the flag,
				// spends 20 ammo.
				entityarrow.func_70239_b((double) 7f);
				entityarrow.func_70240_a(0);
				itemStack.func_77972_a(1, playerIn);
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;
				// Pitch 1 / (r * 0.4 + 1.2) + 0.4 for r in [0, 1): about 1.23 at r = 0, falling
				// toward 1.03.
				worldIn.func_184148_a(null,
						i + 0.5,
						j + 0.5,
						k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, (float) 1, (float) (1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F));
				// Free shots can be picked up only in creative; paid shots remove one
				// mcreator_smgAmmo item of any metadata (-1) and any NBT (null).
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by.func_174925_a(new ItemStack(mcreator_smgAmmo.block, 1).func_77973_b(),
							-1, 1, null);
				}

				// Spawned only on the server; clients get the bullet through entity tracking.
				if (!worldIn.field_72995_K)
				{
					worldIn.func_72838_d(entityarrow);
				}
			}

		}

		public Block getBlock(World world,int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
