/*
 * Defines a consumable item that, when used, applies three PotionEffect entries to its holder for
 * 600 ticks each and then removes one copy of itself from the inventory. The item registers itself
 * with ForgeRegistries inside its own constructor, so building the static block field when this
 * class first loads is what registers it; preInit therefore has nothing to do. load binds the
 * inventory model on the client and adds a shaped crafting recipe on both sides. The right-click
 * handler and onItemUseFirst apply the same effects and the same removal.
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

public class mcreator_adrenaline {
	/**
	 * Created during class initialization, and the Itemadrenaline constructor registers it, so
	 * registration happens once, at whatever moment this class is first loaded.
	 */
	public static Item block = new Itemadrenaline();
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {

	}

	public void registerRenderers() {
	}

	public void load(FMLInitializationEvent event) {
		// Model binding touches client classes, so it runs only on the client side; the recipe
		// below is added on every side.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:Adrenaline", "inventory"));
		// The pattern is a 3x3 grid read row by row, with spaces as empty slots: '1' sits top
		// centre, '3', '4' and '5' fill the middle row, and '7' sits bottom centre. '3' and '5'
		// map to the same item, so the middle row is mirrored around '4'.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:adrenaline"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] {" 1 ", "345", " 7 ", '1', Blocks.field_150479_bC, '3',
						Items.field_151042_j, '4', Items.field_151072_bj, '5', Items.field_151042_j, '7',
						Blocks.field_150359_w});

	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	static class Itemadrenaline extends Item {
		/**
		 * setRegistryName has to run before ForgeRegistries.ITEMS.register, which rejects an entry
		 * without a registry name.
		 */
		public Itemadrenaline() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("adrenaline");
			setRegistryName("adrenaline");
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

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The super result is kept and returned unchanged, so the effects and the removal
			// below do not change what this call reports.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76422_e, 600, 2));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 600, 0));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 600, 1));
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(block, -1, 1, null);
			return result;
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side,
				float hitX, float hitY, float hitZ, EnumHand hand) {
			// Repeats the right-click effects and consumption when the use is aimed at a block,
			// and returns SUCCESS for every call.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76422_e, 600, 2));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 600, 0));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 600, 1));
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(block, -1, 1, null);
			return EnumActionResult.SUCCESS;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds one fixed tooltip line, whatever the stack, world or flag.
			list.add("A little pick-me-up.");
		}
	}
}
