/*
 * Defines a consumable item that gives the user three potion effects and takes one copy of itself.
 * Either the right-click handler or the use-on-block handler can trigger this. The item registers
 * itself with ForgeRegistries.ITEMS inside its constructor, so registration happens as soon as the
 * class's static field is built. Because of that, preInit has nothing to do. load binds the
 * inventory model on the client and adds a shaped recipe. There is no entity or renderer, so the
 * remaining hooks are empty.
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

public class mcreator_morphine {
	/**
	 * Creating this instance also registers it, so first use of this class must come at a time
	 * when item registration is accepted.
	 */
	public static Item block = new Itemmorphine();
	public static Object instance;
	static class Itemmorphine extends Item
	{
		public Itemmorphine()
		{
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("morphine");
			setRegistryName("morphine");
			ForgeRegistries.ITEMS.register(this);
			func_77637_a(mcreator_util.tab);
		}

		/**
		 * These three overrides return fixed values: 0, 0 and 1.0F for any stack or block state.
		 */
		public int func_77619_b()
		{
			return 0;
		}

		public int func_77626_a(ItemStack par1ItemStack)
		{
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block)
		{
			return 1.0F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand enumhand) {
			// The superclass result is kept and returned unchanged; the effects and removal below
			// do not change it.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, enumhand);
			// entity is typed EntityPlayer, so these instanceof checks pass for any non-null
			// entity. Math.round((float) 600) is just 600 ticks with amplifier 1; the third effect
			// runs 200 ticks with amplifier 0.
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, Math.round((float) 600), 1));
			}
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, Math.round((float) 600), 1));
			}
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, Math.round((float) 200), 0));
			}
			if (entity instanceof EntityPlayer) {
				// Takes one morphine (count 1, meta -1) from the inventory each time this handler
				// runs.
				entity.field_71071_by.func_174925_a(block, -1, 1, null);
			}
			return result;
		}

		/**
		 * This applies the same three effects and inventory step as the right-click handler, then
		 * returns SUCCESS.
		 */
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing direction, float hitX, float hitY, float hitZ, EnumHand hand) {
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, Math.round((float) 600), 1));
			}
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, Math.round((float) 600), 1));
			}
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, Math.round((float) 200), 0));
			}
			if (entity instanceof EntityPlayer) {
				entity.field_71071_by.func_174925_a(block, -1, 1, null);
			}
			// None of pos, direction, hit coordinates or hand are read, so the result is SUCCESS
			// wherever the item is used.
			return EnumActionResult.SUCCESS;
		}

		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The tooltip is the same fixed line for every stack and flag.
			list.add("Military standard-issue sedatives");
		}
	}

	public void load(FMLInitializationEvent event)
	{
		if(event.getSide() == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:Morphine", "inventory"));
		}

		// '3' and '5' both map to Items.field_151042_j, so the recipe is symmetric across the
		// middle row.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:morphine"), new ResourceLocation("custom"), new ItemStack(block,1), new Object[]
		{
		" 1 ",
		"345",
		" 7 ",
		Character.valueOf('1'), Blocks.field_150479_bC,
		Character.valueOf('3'), Items.field_151042_j,
		Character.valueOf('4'), Items.field_151071_bq,
		Character.valueOf('5'), Items.field_151042_j,
		Character.valueOf('7'), Blocks.field_150359_w
		});
	}
	public void serverLoad(FMLServerStartingEvent event)
	{

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ)
	{

	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ)
	{

	}

	public int addFuel(ItemStack fuel)
	{
		return 0;
	}
	/**
	 * Empty because the constructor already registered the item.
	 */
	public void preInit(FMLPreInitializationEvent event)
	{

	}
	public void registerRenderers()
	{

	}
}
