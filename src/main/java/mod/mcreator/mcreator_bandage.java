/*
 * Defines a bandage item that applies two potion effects to the user. The static initializer
 * builds the item, and its constructor registers it with ForgeRegistries.ITEMS, so preInit does
 * nothing. load binds the client inventory model and adds a one-column recipe. Right-click use
 * applies the effects and passes the bandage item to an inventory call, while use on a block
 * applies the same effects without that call.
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

public class mcreator_bandage {
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:Bandage", "inventory"));
		}
		
		// Only the middle column is filled: cells 1 and 7 take Items.field_151121_aF and cell 4
		// takes Blocks.field_150325_L.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:bandage"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { " 1 ", " 4 ", " 7 ", Character.valueOf('1'),
						Items.field_151121_aF, Character.valueOf('4'), Blocks.field_150325_L, Character.valueOf('7'),
						Items.field_151121_aF });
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
	}
	public void registerRenderers() {
	}
	public static Item block;
	public static Object instance;
	static {
		// Constructing the item here also registers it, the first time the class is initialized.
		block = new Itembandage();
	}

	static class Itembandage extends Item {
		public Itembandage() {
			func_77656_e(0);
			field_77777_bU = 16;
			func_77655_b("bandage");
			setRegistryName("bandage");
			// Registration happens inside the constructor rather than in preInit as the rifles do
			// it.
			ForgeRegistries.ITEMS.register(this);
			this.func_77637_a(mcreator_util.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1f;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The super result is returned unchanged, so this override only adds side effects.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			// Both checks pass for any non-null player, since EntityPlayer is an EntityLivingBase.
			// The effects are field_76428_l for 240 ticks (12 seconds at 20 ticks per second) and
			// field_76421_d for 40 ticks, both at amplifier 1.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 240, 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1));
			// mcreator_bandage.block is passed with -1, 1 and null, the same pattern the rifles
			// use for their ammo.
			if (entity instanceof EntityPlayer)
				entity.field_71071_by.func_174925_a(mcreator_bandage.block, -1, 1, null);
			return result;
		}

		@Override
		public EnumActionResult onItemUseFirst(EntityPlayer entity, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
			// Applies the same two effects but skips the inventory call. Returning PASS lets
			// normal use handling continue.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 240, 1));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1));
			return EnumActionResult.PASS;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Adds one fixed tooltip line regardless of stack or flag.
			list.add("Just enough to stop a bleeding wound");
		}
		
	}
}
