/*
 * Defines a single-use item and its crafting recipe. The static field `block` builds the item
 * once, and its constructor names it, registers it with the Forge item registry and places it in
 * mcreator_util.tab as this class initializes. load binds an inventory model on the client and
 * adds a one-column recipe. Using the item in the air or against a block gives the player two
 * potion effects for 200 ticks and calls the inventory's func_174925_a with this item. The
 * world-generation, server-start, pre-init and fuel hooks do no work.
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

public class mcreator_painkiller {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(FMLInitializationEvent event) {
		// The model binding reaches the client-only Minecraft instance, so it runs only on the
		// client; the recipe below is added on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:Painkiller", "inventory"));
		}

		// Each key character is the index of the grid cell it fills, counting 0 to 8 row by row,
		// so '1', '4' and '7' form the middle column: Items.field_151123_aH on top,
		// Items.field_151070_bp in the middle and Items.field_151069_bo at the bottom, giving one
		// item.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:painkiller"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{
				" 1 ", " 4 ", " 7 ",
				Character.valueOf('1'), Items.field_151123_aH,
				Character.valueOf('4'), Items.field_151070_bp,
				Character.valueOf('7'), Items.field_151069_bo});
	}

	/**
	 * These hooks are empty, and addFuel returns 0 for every stack, so the item adds nothing to
	 * world generation or server start.
	 */
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	/**
	 * Built once when the class initializes; because the constructor registers itself, loading
	 * this class is what registers the item, and load reads this same instance for its model and
	 * recipe.
	 */
	public static Item block = new Itempainkiller();
	public static Object instance;

	static class Itempainkiller extends Item {
		public Itempainkiller() {
			this.func_77656_e(0);
			this.field_77777_bU = 8;
			this.func_77655_b("painkiller");
			this.setRegistryName("painkiller");
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_util.tab);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The parent result is taken first and returned unchanged at the end; the effects and
			// the inventory call below do not alter it.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			{
				// EntityPlayer extends EntityLivingBase, so this check holds for any non-null
				// player; it applies MobEffects.field_76428_l for 200 ticks at amplifier 2, which
				// the game shows as level III.
				if (entity instanceof EntityLivingBase) {
					((EntityLivingBase) entity)
							.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 2));
				}
			}
			{
				// A second effect, MobEffects.field_76431_k, for the same 200 ticks at amplifier
				// 1, shown as level II.
				if (entity instanceof EntityLivingBase) {
					((EntityLivingBase) entity)
							.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 1));
				}
			}
			{
				// Passes this item with -1, 1 and null to the inventory's func_174925_a; this is
				// the cost the javadoc below refers to.
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).field_71071_by.func_174925_a(block, -1, 1, null);
				}
			}
			return result;
		}

		/**
		 * Same effects and cost as the right-click handler, applied when the item is used on a
		 * block. Returning SUCCESS ends the click's handling.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side,
				float hitX, float hitY, float hitZ, EnumHand hand) {
			{
				// Unlike the right-click path, no parent method runs before the effects are
				// applied.
				if (entity instanceof EntityLivingBase) {
					((EntityLivingBase) entity)
							.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 2));
				}
			}
			{
				if (entity instanceof EntityLivingBase) {
					((EntityLivingBase) entity)
							.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 1));
				}
			}
			{
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).field_71071_by.func_174925_a(block, -1, 1, null);
				}
			}
			return EnumActionResult.SUCCESS;
		}

		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Appends one fixed line to the list supplied with the ITooltipFlag; the stack, world
			// and flag do not change it.
			list.add("May cause dizziness after consuming");
		}
	}
}
