/*
 * Defines a gun item that holds one per stack, the projectile it fires, and the hooks that
 * register both. preInit registers the projectile entity under ID 50 and the item in the static
 * field block, which the static initializer has already built. load then binds the item's
 * inventory model on the client and adds its shaped recipe. While a player keeps using the item,
 * the per-tick handler fires one EntityArrowCustom per tick and takes one mcreator_smgAmmo per
 * shot unless flag holds. Each projectile removes itself once any block at or beside its position
 * is not Blocks.field_150350_a.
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

public class mcreator_krissVector {

	public void load(FMLInitializationEvent event) {
		if(event.getSide()==Side.CLIENT) {
			// Runs only on the client, where it binds metadata 0 of block to the inventory variant
			// of the model "modernarsenal:krissVector".
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,new ModelResourceLocation("modernarsenal:krissVector", "inventory"));
		}
		// Each pattern character maps to the ingredient that follows it. '0' sits alone in the
		// top-left, the middle row holds '3' and '4', and the bottom row is full, so the blank
		// cells must stay empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:krissvector"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[] { "0  ", "34 ", "678", '0', mcreator_lightbarrel.block,'3',Blocks.field_150339_S,'4',mcreator_rifleRec.block,'6',Items.field_151042_j,'7',Items.field_151042_j,'8',Blocks.field_150339_S});
	}
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws each projectile as a flat item sprite, here the item taken from an
		// ItemStack of Blocks.field_150430_aB.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}
	/**
	 * Returns 0 for every stack.
	 */
	public int addFuel(ItemStack fuel)
	{
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void preInit(FMLPreInitializationEvent event) {
		// Forge needs entity IDs to be unique within one mod, so this 50 must stay different from
		// the 51 that mcreator_ksg12 registers.
		int entityID = 50;
		// Tracking range is 64 and update frequency is 1, and velocity updates are sent. Both the
		// registry name and the entity name carry the "modernarsenal:" prefix.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletkrissvector"), mcreator_krissVector.EntityArrowCustom.class, "modernarsenal:entitybulletkrissvector", entityID, instance, 64, 1,true);
		ForgeRegistries.ITEMS.register(block);
	}
	public static Item block;
	static {
		// Built when the class loads, so block is already non-null when preInit registers it and
		// when load uses it for the model and recipe.
		block = new mcreator_krissVector.ItemgGUN();
	}
	public static Object instance;

	/**
	 * Stacks to one. Firing is driven by the per-tick handler while the player uses the stack, not
	 * by the use call itself.
	 */
	static class ItemgGUN extends Item {

		/**
		 * Stack limit 1 through field_77777_bU. The unlocalized and registry names are both
		 * "krissvector", and the item goes in mcreator_smg.tab.
		 */
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("krissvector");
			setRegistryName("krissvector");
			func_77637_a(mcreator_smg.tab);
		}
		public int func_77626_a(ItemStack stack) {
			// Same value for every stack.
			return 72000;
		}

		/**
		 * Begins continuous use, which arms the tick handler until use ends.
		 */
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, player, hand);
			player.func_184598_c(hand);
			return ar;
		}

		/**
		 * Fires one shot on every tick while in use, so the fire rate follows the tick
		 * rate. A shot needs flag or ammo, and func_70448_g must be non-null and be this
		 * gun, so switching items stops fire.
		 */
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
		{
			EntityPlayer entityPlayer = (EntityPlayer) entityIn;
			boolean flag = entityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			// Compared by identity, so only the exact stack instance the player is using can fire.
			if (entityPlayer.func_184607_cu() == stack) {
				if ((flag || entityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smgAmmo.block))) && entityPlayer.field_71071_by.func_70448_g() != null
						&& entityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_krissVector.block) {
					// With f = 0.8, the projectile speed argument is f * 2 = 1.6 and the sound
					// pitch gains f * 0.5 = 0.4.
					float f = 0.8F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, entityPlayer);

					// Aims along the player's look vector, passing 1.6 and then 0.0F as the last
					// two arguments.
					entityarrow.func_70186_c(entityPlayer.func_70040_Z().field_72450_a, entityPlayer.func_70040_Z().field_72448_b, entityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);

					entityarrow.func_70243_d(false);
					// 8.5 here against 12.5 in mcreator_ksg12; func_70240_a gets 0 here and 2
					// there.
					entityarrow.func_70239_b((8.5D));
					entityarrow.func_70240_a(0);

					// func_77972_a(1) is applied on every shot, including when flag holds.
					stack.func_77972_a(1, entityPlayer);
					// The (int) cast truncates toward zero. x = 3.7 gives i = 3 and a sound at
					// 3.5, while x = -3.7 gives i = -3 and a sound at -2.5.
					int i = (int) entityPlayer.field_70165_t;
					int j = (int) entityPlayer.field_70163_u;
					int k = (int) entityPlayer.field_70161_v;
					// nextFloat is in [0, 1), so the divisor falls in [1.2, 1.6) and its
					// reciprocal in (0.625, 0.833]. Adding 0.4 gives a pitch of about 1.025 to
					// 1.233.
					worldIn.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")), SoundCategory.NEUTRAL, 1.0F,
							1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

					// flag shots consume no ammo, and the projectile can be picked up only in
					// creative mode.
					if (flag) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Without flag, one mcreator_smgAmmo item is removed through func_174925_a
						// with the arguments -1 and 1.
						entityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_smgAmmo.block).func_77973_b(),
								-1, 1, null);
					}

					// Spawning depends on field_72995_K being false. The sound, stack damage and
					// ammo removal above run either way.
					if (!worldIn.field_72995_K) {
						worldIn.func_72838_d(entityarrow);
					}
				}
			}
			return;
		}

		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}

		public Block getBlock(World world, int i, int j, int k) {
			// Looks up the block state at (i, j, k) and returns its block.
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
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

		public void func_70071_h_() {
			// The parent tick runs first, so the check below uses the position after this tick's
			// movement.
			super.func_70071_h_();
			// The 0.001 nudge keeps floating-point error from dropping a coordinate one block low.
			// A min x of 3.9995 becomes 4.0005 and floors to 4 rather than 3. Likewise -0.5
			// becomes -0.499, which floors to -1.
			int i= MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j= MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k= MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// Tests the block the box corner is in plus its six face neighbours, but not
			// diagonals. One non-Blocks.field_150350_a match is enough to remove the projectile.
			if (((getBlock(field_70170_p,i,j,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j-1,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j+1,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i+1,j,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i-1,j,k)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j,k+1)) != Blocks.field_150350_a) ||
					((getBlock(field_70170_p,i,j,k-1)) != Blocks.field_150350_a)) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
