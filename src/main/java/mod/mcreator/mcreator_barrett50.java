/*
 * Defines a heavy rifle item and an explosive bullet entity, wired into Forge the same way as the
 * AWP. The static initializer builds the item, preInit registers it with the bullet under entity
 * ID 9, and load binds the client model and adds the shaped recipe. Firing needs
 * mcreator_heavySniper items unless flag holds, uses a larger speed and damage argument, and tilts
 * the view by 80 degrees. Each bullet tick makes an explosion at its cell and removes the bullet
 * once any of seven cells is not air.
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

public class mcreator_barrett50 {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:barrett50", "inventory"));
		}
		
		// Uses the same grid and keys as the AWP recipe, except that cells 3 and 8 both take
		// Blocks.field_150343_Z.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:barrett50"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "345", " 78", Character.valueOf('0'),
						mcreator_heavybarrel.block, Character.valueOf('1'), mcreator_scope.block,
						Character.valueOf('3'), Blocks.field_150343_Z, Character.valueOf('4'),
						mcreator_rifleRec.block, Character.valueOf('5'), mcreator_bolt.block, Character.valueOf('7'),
						mcreator_metalgrip.block, Character.valueOf('8'), Blocks.field_150343_Z });
	}
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Client only: the bullet uses the same sprite renderer and Blocks.field_150430_aB item as
		// the AWP bullet.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball<EntityArrowCustom>(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		// ID 9 keeps this entity distinct from the AWP bullet at 7. Both use range 64, frequency 1
		// and velocity updates.
		int entityID = 9;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletbarrett50"),
				EntityArrowCustom.class, "entitybulletbarrett50", entityID, mcreator_barrett50.instance, 64, 1,
				true);
		ForgeRegistries.ITEMS.register(block);
	}
	public static Item block;
	public static Object instance;
	static {
		// Built at class initialization, before preInit registers it and before load or other
		// recipes read block.
		block = new ItemgGUN();
	}

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Passes 0 here, where the AWP passes 100.
			func_77656_e(0);
			field_77777_bU = 1;
			this.func_77664_n();
			func_77655_b("barrett50");
			setRegistryName("barrett50");
			this.func_77637_a(mcreator_sniper.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			player.func_184598_c(hand);
			ItemStack itemstack = player.func_184586_b(hand);
			// Same bypass as the AWP: a set field_75098_d capability or an
			// Enchantments.field_185312_x level above 0 skips both the item check and its removal.
			boolean flag = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || player.field_71071_by.func_70431_c(new ItemStack(mcreator_heavySniper.block))) {
				// With f = 4.5, the speed argument is 9 and the pitch offset is 2.25. The sound
				// pitch therefore ranges from about 2.875 (r near 1) to 3.08 (r = 0).
				float f = 4.5F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, player);
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, f * 2.0F, 0);
				entityarrow.func_70243_d(true);
				// 10.0 here against 3.9999999999999996 for the AWP.
				entityarrow.func_70239_b(10.0);
				entityarrow.func_70240_a(2);
				itemstack.func_77972_a(1, player);
				// Truncated block position plus 0.5 is the sound origin, as in the AWP.
				int x = (int) player.field_70165_t;
				int y = (int) player.field_70163_u;
				int z = (int) player.field_70161_v;
				worldIn.func_184148_a(null, x + 0.5, y + 0.5, z + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.explode")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5f);
				// Flag shots become CREATIVE_ONLY pickups. Otherwise mcreator_heavySniper's item
				// goes to the inventory call.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(mcreator_heavySniper.block).func_77973_b(), -1, 1,
							null);
				}
				// Only the entity spawn is gated on field_72995_K.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
				// Recoil: tilt the player's view upward
				if (player instanceof EntityPlayerMP) {
					MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (mcserv != null)
						mcserv.func_71187_D().func_71556_a(mcserv, "tp " + player.func_70005_c_() + " ~ ~ ~ ~ ~-80");
				}
			}
			// SUCCESS is returned even when the ammo check fails and nothing fires.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		@Override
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
			// Movement from the super tick comes first, so the cell checks use this tick's
			// position.
			super.func_70071_h_();
			// Same floor-plus-0.001 cell lookup as the AWP bullet: a min corner at 7.9995 maps to
			// cell 8.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			{
				// Seven cells are checked: the corner cell and its six face neighbours, stopping
				// at the first one that is not air.
				World world = this.field_70170_p;
				// Explode and remove the bullet once it is next to any non-air block
				if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
						|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a
						|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a
						|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
					// The explosion sits at the integer corner (i, j, k), not the cell centre,
					// with strength 0.5 and true as its last argument. Unlike the spawn, it is not
					// gated on field_72995_K. It runs before removal because it needs no state
					// from the entity.
					world.func_72876_a(null, i, j, k, (float) 0.5, true);
					this.field_70170_p.func_72900_e(this);
				}
			}
		}
		public Block getBlock(World par1World, int i, int j, int k) {
			// A new BlockPos is built per lookup, so a tick with no contact performs seven of
			// them.
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
