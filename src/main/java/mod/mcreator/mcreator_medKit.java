/*
 * Medkit item: using it in the air (func_77659_a) or on a block (onItemUseFirst) runs the same
 * steps. It applies two potion effects to the user and removes one medkit from the inventory. The
 * item registers itself with ForgeRegistries in its constructor, which runs when the static block
 * field is initialized, so preInit is empty. load binds the client model and adds the crafting
 * recipe.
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

public class mcreator_medKit {
	static class ItemmedKit extends Item {
		/**
		 * Registration happens inside the constructor, so the item is registered as soon as this
		 * class's static field is set.
		 */
		public ItemmedKit() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("medkit");
			setRegistryName("medkit");
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_util.tab);
		}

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
			return 1F;
		}

		/**
		 * The parent result is taken first and returned unchanged. The effects are
		 * MobEffects.field_76421_d for 40 ticks at amplifier 100 and MobEffects.field_76428_l for
		 * 20 ticks at amplifier 10.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			{
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 100));
			}
			{
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 10));
			}
			if (entity instanceof EntityPlayer) {
				// Removes one medkit from anywhere in the inventory (metadata -1, count 1), not
				// necessarily from the stack in the used hand.
				entity.field_71071_by.func_174925_a(mcreator_medKit.block, -1, 1, null);
			}
			return result;
		}

		/**
		 * Same effects and removal as func_77659_a, but the clicked block position is ignored, and
		 * SUCCESS is returned regardless of what happened.
		 */
		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX,
				float hitY, float hitZ, EnumHand hand) {
			{
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 100));
			}
			{
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 20, 10));
			}
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(mcreator_medKit.block, -1, 1, null);
			}
			return EnumActionResult.SUCCESS;
		}

		/**
		 * Adds a fixed tooltip line for every stack.
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("Just in case");
		}

	}

	public static Item block = new ItemmedKit();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event)
	{
	}

	public void load(FMLInitializationEvent event) {
		// Model binding uses the Minecraft client object, so it is limited to the client side.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:MedKit", "inventory"));
		// The recipe uses Items.field_191525_da at the top centre, Items.field_151137_ax in the
		// middle, and Items.field_151042_j in the remaining five shaped slots.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:medkit"), new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[] { " 1 ", "345", "678", '1', Items.field_191525_da, '3', Items.field_151042_j, '4',
						Items.field_151137_ax, '5', Items.field_151042_j, '6', Items.field_151042_j, '7', Items.field_151042_j, '8',
						Items.field_151042_j, });
	}

	/**
	 * serverLoad, generateSurface and generateNether do nothing, addFuel returns 0 and
	 * registerRenderers is empty.
	 */
	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void registerRenderers() {
	}

}
