/*
 * Defines a fully automatic gun item and the bullet entity it fires. preInit registers the bullet
 * entity under id 12 and then the item; load binds the item model on the client and adds the
 * recipe. A right-click starts an item use lasting up to 72000 ticks. While that use lasts, the
 * per-tick inventory update fires one bullet each tick if ammo or the free-fire flag allows. Each
 * bullet is a custom arrow that flies like a normal arrow and removes itself once any block sits
 * in or next to its cell.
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

public class mcreator_bizon {

	public static Item block = new mcreator_bizon.ItemgGUN();
	public static Object instance;

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Bullets render as a flat sprite, using the item form of the given block as the image.
		RenderingRegistry.registerEntityRenderingHandler(mcreator_bizon.EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:bizon", "inventory"));
		// A diagonal layout runs from the barrel at top-left, through the receiver in the centre,
		// to the grip at bottom-right, with the same item in the two other filled slots.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:bizon"), new ResourceLocation("custom"), new ItemStack(mcreator_bizon.block, 1), new Object[] { "0  ", "34 ", " 78", Character.valueOf('0'), mcreator_lightbarrel.block, Character.valueOf('3'), Items.field_151042_j, Character.valueOf('4'), mcreator_rifleRec.block, Character.valueOf('7'), Items.field_151042_j, Character.valueOf('8'), mcreator_metalgrip.block });
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void preInit(FMLPreInitializationEvent event) {
		// The id must differ from every other entity this mod registers. Tracking range is 64
		// blocks, position updates go out every tick, and velocity updates are sent.
		int entityID = 12;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletbizon"), mcreator_bizon.EntityArrowCustom.class, "modernarsenal:entitybulletbizon", entityID, instance, 64, 1,
				true);
		// The item is registered here rather than in its constructor, so this must run before load
		// binds its model.
		ForgeRegistries.ITEMS.register(block);
	}

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("bizon");
			setRegistryName("bizon");
			func_77637_a(mcreator_smg.tab);
		}

		public int func_77626_a(ItemStack stack) {
			// 72000 ticks is one hour, so a use effectively lasts until the player releases the
			// button.
			return 72000;
		}

		/**
		 * Starts use of the item. func_77663_a does the firing.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer entity, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, entity, hand);
			// Setting the active hand makes this stack the player's active item, which the tick
			// handler compares against.
			entity.func_184598_c(hand);
			return ar;
		}

		// Fires one bullet per tick while the item is being used
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
			// Runs every tick for this stack while it sits in an inventory, on both client and
			// server.
			EntityPlayer player = (EntityPlayer) entityIn;
			// flag is set for a creative player or for a stack whose enchantment level is above 0;
			// with flag set, no ammo is needed or consumed.
			boolean flag = (player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0);
			// Fires only while the player uses this stack, with ammo or flag set, and only when the
			// checked stack holds this gun.
			if (player.func_184607_cu() == stack && (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block)))
					&& player.field_71071_by.func_70448_g() != null
					&& player.field_71071_by.func_70448_g().func_77973_b() == mcreator_bizon.block) {
				float f = 0.8F;
				mcreator_bizon.EntityArrowCustom entityarrow = new mcreator_bizon.EntityArrowCustom(worldIn, player);
				// Fires along the look vector at speed 1.6 (0.8 times 2) with zero inaccuracy.
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// Each bullet has base damage 7.5, no knockback and no critical flag.
				entityarrow.func_70239_b(7.5D);
				entityarrow.func_70240_a(0);
				stack.func_77972_a(1, player);
				int i = (int) player.field_70165_t;
				int j = (int) player.field_70163_u;
				int k = (int) player.field_70161_v;
				// Pitch is 1/(r*0.4+1.2)+0.4 for r in [0,1): r=0 gives about 1.23, and r near 1
				// gives about 1.03.
				worldIn.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (mcreator_bizon.ItemgGUN.field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// Free shots can be picked up only in creative; otherwise one ammo item of any
				// metadata is removed from the inventory.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_smgAmmo.block).func_77973_b(), -1, 1, null);
				}
				// Ammo is taken on both sides, but only the server spawns the bullet, which then
				// reaches clients through entity tracking.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
			}
		}

		public EnumAction func_77661_b(ItemStack stack) {
			// Shows the bow-drawing pose while the item is in use.
			return EnumAction.BOW;
		}

		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			// The normal arrow tick runs first, so the check below uses the position after this
			// tick's movement.
			super.func_70071_h_();
			// Cells come from the bounding box's minimum corner nudged by 0.001, so a corner at
			// 10.9995 lands in cell 11 rather than 10.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// Remove the bullet as soon as it is next to any non-air block
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1,
					k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j + 1,
							k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j,
							k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i - 1, j,
							k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j,
							k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j,
							k - 1) != Blocks.field_150350_a) {
				// The bullet is removed in the same tick it comes near any block.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
