/*
 * Registers a thin metal trap block, its item form and a shaped recipe, and defines how the block
 * behaves in the world. preInit must run before load, because the model binding and the recipe in
 * load both use the item that preInit creates. When an entity collides with the block, a living
 * entity receives four potion effects, a particle and a sound play, and the trap removes itself. A
 * player right-clicking it while holding the screwdriver item also removes it, with a different
 * sound.
 */
package mod.mcreator;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_bearTrap {

	/**
	 * The builder calls set hardness 30, blast resistance 10, light 0, the translation key, light
	 * opacity 0 and the creative tab. Each call returns a plain Block, so the result is cast back
	 * to BlockBearTrap.
	 */
	public static BlockBearTrap block = (mcreator_bearTrap.BlockBearTrap) (new mcreator_bearTrap.BlockBearTrap()).func_149711_c(30.0F).func_149752_b(10.0F).func_149715_a(0.0F).func_149663_c("beartrap").func_149713_g(0).func_149647_a(mcreator_util.tab);
	/**
	 * Null until preInit runs, so load's model binding and recipe depend on preInit having run
	 * first.
	 */
	public static Item item;
	public static Object instance;
	public void preInit(FMLPreInitializationEvent event) {
		block.setRegistryName("beartrap");
		ForgeRegistries.BLOCKS.register(block);
		// The item reuses the block's registry name, so the block must be named before this line
		// runs.
		item = new ItemBlock(block).setRegistryName(block.getRegistryName());
		ForgeRegistries.ITEMS.register(item);
	}

	public void registerRenderers() {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		// Model lookup runs only on the client, where the renderer exists.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation("modernarsenal:beartrap", "inventory"));
		// Only the middle row holds ingredients: the two outer slots take the same item and the
		// centre takes a block, giving one trap.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:beartrap"), new ResourceLocation("custom"), new ItemStack(mcreator_bearTrap.item, 1), new Object[] { "   ", "345", "   ", Character.valueOf('3'), Items.field_151042_j, Character.valueOf('4'), Blocks.field_150448_aq, Character.valueOf('5'), Items.field_151042_j });
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	static {
		// Java runs static initializers in source order, so the field above is already built here.
		// Breaking the block needs a pickaxe of harvest level 1 or higher.
		mcreator_bearTrap.block.setHarvestLevel("pickaxe", 1);
	}

	static class BlockBearTrap extends Block {
		int value1 = 0;
		int value2 = 0;
		int value3 = 0;
		int value4 = 0;
		int value5 = 0;
		int value6 = 0;
		boolean red = false;

		protected BlockBearTrap() {
			super(Material.field_151573_f);
			func_149672_a(SoundType.field_185852_e);
		}

		/**
		 * Schedules a block tick at the block's own position as soon as it is placed, delayed by
		 * the tick rate below (10 ticks).
		 */
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			world.func_175684_a(new BlockPos(i, j, k), this, this.func_149738_a(world));
		}

		/**
		 * Redstone output is 15 while red is set and 0 otherwise, for both weak and strong power.
		 */
		public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
			return this.red ? 15 : 0;
		}

		public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
			return this.red ? 15 : 0;
		}

		/**
		 * Each effect lasts 400 ticks (20 seconds at 20 ticks per second), except the last, which
		 * lasts 200 ticks; amplifiers 4 and 2 mean levels V and III. A non-living entity gets no
		 * effects but still triggers the particle, the sound and the removal.
		 */
		public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 400, 4));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 400, 4));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 400, 2));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 2));
			// The particle spawns at the block's lower corner, while the sound is centred by the
			// 0.5 offsets.
			world.func_175688_a(EnumParticleTypes.SWEEP_ATTACK, (double) i, (double) j, (double) k, 0, 0, 0);
			world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.item.break")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			// Clearing its own position makes the trap single-use.
			world.func_175698_g(new BlockPos(i, j, k));
		}

		@Nullable
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			// Returning no collision box lets entities move into the block space, which is what
			// lets the collision handler above fire.
			return field_185506_k;
		}

		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
			int i = pos.func_177958_n();
			int j = pos.func_177956_o();
			int k = pos.func_177952_p();
			// Only the screwdriver in the current slot removes the trap. The method returns true
			// either way, so every right-click counts as handled.
			if (entity.field_71071_by.func_70448_g() != null && entity.field_71071_by.func_70448_g().func_77973_b() == mcreator_screwdriver.block)
				world.func_175698_g(new BlockPos(i, j, k));
			if (entity.field_71071_by.func_70448_g() != null && entity.field_71071_by.func_70448_g().func_77973_b() == mcreator_screwdriver.block) {
				world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.iron_trapdoor.open")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
			return true;
		}

		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// Cutout rendering lets fully transparent texture pixels show the world behind.
			return BlockRenderLayer.CUTOUT;
		}

		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		/**
		 * Neither full nor opaque, so neighbouring blocks keep drawing the faces that touch this
		 * one.
		 */
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		public int func_149738_a(World world) {
			return 10;
		}

		public int func_149745_a(Random random) {
			// Breaking the block always drops exactly one of itself.
			return 1;
		}

		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// The shape spans 0.2 to 0.8 on x and z and 0 to 0.1 on y: a 0.6 by 0.6 plate one
			// tenth of a block high.
			return new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 0.1D, 0.8D);
		}
	}
}
