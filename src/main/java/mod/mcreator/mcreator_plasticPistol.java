/*
 * Defines a ranged weapon item and the projectile it fires. Unlike the other items here, its
 * constructor does not register it: preInit registers the projectile entity and the item, and load
 * later uses the item for its client model and a recipe built from mcreator_lightbarrel,
 * mcreator_plastic and mcreator_metalgrip items, so preInit has to run first. Right-clicking needs
 * either a free-shot condition or a mcreator_highPistolRounds stack; it then launches an
 * EntityArrowCustom, plays a sound and takes a round unless the shot is free. Each tick the
 * projectile removes itself once any block in or beside its cell is not Blocks.field_150350_a, and
 * registerRenderers draws it as a flat sprite on the client.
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_plasticPistol {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:plasticpistol", "inventory"));
		}

		// Row strings map to cells 0 to 8: cells 0 and 4 are light barrels, cells 1, 3, 5 and 7
		// are plastic, cell 8 is the metal grip, and cells 2 and 6 stay empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:plasticpistol"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{
				"01 ", 
				"345", 
				" 78",
				Character.valueOf('0'), mcreator_lightbarrel.block,
				Character.valueOf('1'), mcreator_plastic.block,
				Character.valueOf('3'), mcreator_plastic.block,
				Character.valueOf('4'), mcreator_lightbarrel.block,
				Character.valueOf('5'), mcreator_plastic.block,
				Character.valueOf('7'), mcreator_plastic.block,
				Character.valueOf('8'), mcreator_metalgrip.block,});
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws the projectile as a flat item sprite, here the item taken from an
		// ItemStack of Blocks.field_150430_aB.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// 134 identifies this entity among the mod's registrations, so no other entity registered
		// by the same mod may use it.
		int entityID = 134;
		// Passes a tracking range of 64, an update frequency of 1 and velocity updates on;
		// instance is the static field below, given as the mod object.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletplasticpistol"), EntityArrowCustom.class, "entitybulletplasticpistol", entityID, instance, 64, 1, true);
		// The item is registered here because ItemgGUN's constructor does not register itself;
		// this has to happen before load uses block for its model and recipe.
		ForgeRegistries.ITEMS.register(block);
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public static Item block = new ItemgGUN();
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			this.func_77656_e(1);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("plasticpistol");
			this.setRegistryName("plasticpistol");
			this.func_77637_a(mcreator_pistol.tab);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			// Returns 72000 for every stack.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			// Called first on every click, whether or not a shot follows.
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true for players whose capability field_75098_d is set or when the held
			// stack has at least one level of Enchantments.field_185312_x; a true flag means the
			// shot costs no round.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;

			// Without flag or a matching mcreator_highPistolRounds stack nothing below runs, yet
			// the method still returns SUCCESS.
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_highPistolRounds.block))) {
				float f = 2.0F;

				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);

				// The shot travels along the player's look vector at f * 2.0F, so 4.0F with f =
				// 2.0F, and the last argument is 0.0F.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(100);
				entityarrow.func_70240_a(1);
				// Runs on every shot, free or not.
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				// The cast truncates toward zero before 0.5 is added, so x = 10.8 gives 10 and the
				// sound plays at 10.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 1.0 for a random r in [0, 1): r = 0 gives about
				// 1.833, and r near 1 gives about 1.625.
				par2World.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation(("entity.generic.explode"))),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// A free shot only changes the projectile's pickup status; a paid shot passes the
				// rounds item with -1, 1 and null to the inventory call.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_highPistolRounds.block).func_77973_b(), -1, 1, null);
				}

				// The entity is added only when field_72995_K is false, so the settings above
				// configure one instance that is spawned on that side alone.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
			}
			// Returns SUCCESS with the held stack in every case, including when nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			// BOW is returned for every stack.
			return EnumAction.BOW;
		}
	}

	@SuppressWarnings("rawtypes")
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);

		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);

		}

		/**
		 * The shooter form is the one the pistol uses when firing.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);

		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first, so the position checked below is the one after this
			// tick's movement.
			super.func_70071_h_();
			// Flooring the bounding box's minimum corner plus 0.001 picks the cell: 4.9995 becomes
			// 5.0005 and floors to 5, so a coordinate just below a block edge counts as the next
			// cell.
			int x = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int y = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int z = (int) MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// The bullet disappears as soon as any neighbouring block is not air
			if ((!(getBlock(this.field_70170_p, x, y, z) == Blocks.field_150350_a)) || (!(getBlock(this.field_70170_p, x, y - 1, z) == Blocks.field_150350_a))
					|| (!(getBlock(this.field_70170_p, x, y + 1, z) == Blocks.field_150350_a))
					|| (!(getBlock(this.field_70170_p, x + 1, y, z) == Blocks.field_150350_a))
					|| (!(getBlock(this.field_70170_p, x - 1, y, z) == Blocks.field_150350_a))
					|| (!(getBlock(this.field_70170_p, x, y, z + 1) == Blocks.field_150350_a))
					|| (!(getBlock(this.field_70170_p, x, y, z - 1) == Blocks.field_150350_a))) {
				// Removal happens on whichever side runs this tick, with no hit handling of its
				// own.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Builds a BlockPos from the three ints and returns the block of the state found there.
		 */
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
