/*
 * Adds a one-use item that, used in the air or on a block, gives its user three potion effects for
 * 120 ticks at amplifier 1 and removes one rfg item from the inventory. The item registers itself
 * with ForgeRegistries inside its own constructor, which runs when the static field is first
 * initialised. load binds the client inventory model and adds a shaped recipe, and a tooltip adds
 * two fixed lines. Neither use path checks which side it runs on.
 */
package mod.mcreator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class mcreator_rfg {
	/**
	 * The constructor registers the item, so creating a second Itemrfg would try to register
	 * another entry under the same "rfg" name; this field has to stay the only instance.
	 */
	public static Item block = new Itemrfg();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:Rfg", "inventory"));
		}
		// Rows " 1 ", "34 " and " 7 " put Blocks.field_150451_bX top-middle,
		// Blocks.field_150442_at and Items.field_151079_bi side by side on the left of the middle
		// row, and Items.field_151042_j bottom-middle.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:rfg"), new ResourceLocation("custom"),
				new ItemStack(mcreator_rfg.block, 1), new Object[] { " 1 ", "34 ", " 7 ", '1',
						Blocks.field_150451_bX, '3', Blocks.field_150442_at, '4', Items.field_151079_bi, '7',
						Items.field_151042_j });
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	static class Itemrfg extends Item {
		/**
		 * setRegistryName has to run before the register call because the registry keys each entry
		 * by that name.
		 */
		public Itemrfg() {
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("rfg");
			setRegistryName("rfg");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_util.tab);
		}

		/**
		 * This override and the next two return fixed values, 0, 0 and 1.0F, whatever stack or
		 * block state is passed.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The base result is taken first and returned unchanged, so the effects and the
			// removal come on top of it. The instanceof checks pass for any non-null player, since
			// EntityPlayer extends EntityLivingBase. Each PotionEffect lasts 120 ticks, which is
			// six seconds at 20 ticks per second.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 120, 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity)
						.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 120, 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity)
						.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 120, 1));
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(mcreator_rfg.block, -1, 1, null);
			}
			return result;
		}

		/**
		 * Applies the same three effects and the same consumption when used on a block. Returning
		 * SUCCESS ends the click's handling, so one item is used.
		 */
		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side,
				float hitX, float hitY, float hitZ, EnumHand hand) {
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 120, 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity)
						.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 120, 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity)
						.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 120, 1));
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(mcreator_rfg.block, -1, 1, null);
			}
			return EnumActionResult.SUCCESS;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("Its not modern I know");
			list.add("But hey. Why not?");
		}
	}
}
