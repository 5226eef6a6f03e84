/*
 * Defines a pistol item that fires a custom projectile on use, plays a sound and kicks the
 * shooter's view through a server command. preInit registers the projectile entity and the item,
 * registerRenderers draws the projectile on the client, and load binds the model and adds the
 * recipe. Every fired projectile removes itself on the first tick in which any of seven nearby
 * cells is not air.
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
import net.minecraft.init.Items;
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

public class mcreator_p220 {
	public static Item block = new ItemgGUN();
	public static Object instance;

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// RenderSnowball draws the entity as a flat sprite of the item taken from a
		// Blocks.field_150430_aB stack.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void preInit(FMLPreInitializationEvent event) {
		int entityID = 123;
		// The entity is registered with ID 123, tracking range 64, update frequency 1 and velocity
		// updates on. Unlike the orange items, this item is not registered in its constructor and
		// enters ForgeRegistries.ITEMS only here.
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletp220"), EntityArrowCustom.class, "entitybulletp220", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:p220", "inventory"));
		}
		// The top row is empty. The middle row holds lightbarrel, pistolRec and
		// Items.field_151042_j from left to right, with metalgrip centered below.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:p220"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{ "   ", "345", " 7 ", '3', mcreator_lightbarrel.block, '4', mcreator_pistolRec.block, '5', Items.field_151042_j , '7', mcreator_metalgrip.block });
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void generateNether(World world, Random random, int i, int i1) {

	}

	public void generateSurface(World world, Random random, int i, int i1) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}
	static class ItemgGUN extends Item{
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("p220");
			setRegistryName("p220");
			func_77637_a(mcreator_pistol.tab);
		}
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			// flag is true when field_75098_d is set or the stack has Enchantments.field_185312_x
			// above level 0. With flag true, no ammo is needed or taken, and the projectile's
			// pickup becomes CREATIVE_ONLY.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_smallPistolAmmo.block))) {
				float velocity = (float) 0.8F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				// The projectile is aimed along the look vector at speed 0.8 * 2 = 1.6 with 0
				// inaccuracy.
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c, velocity * 2, 0);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(4);
				entityarrow.func_70240_a(0);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				// Pitch is 1/(r*0.4+1.2)+0.4 with r in [0,1): r=0 gives about 1.23 and r near 1
				// gives 1.025. The int cast truncates toward zero, so x = -2.7 plays the sound at
				// -1.5.
				par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.blast")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
				// Ammo is removed only when flag is false, which means the inventory check was
				// what allowed the shot.
				if (!flag) {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_smallPistolAmmo.block).func_77973_b(), -1, 1, null);
				} else {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}
				// Only the spawn is skipped when field_72995_K is true; the sound and stack
				// changes above run either way.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				// The command keeps position and yaw with ~ and shifts pitch by -3 relative to its
				// current value, addressing the player by name.
				if(par3EntityPlayer instanceof EntityPlayerMP){
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null) {
						// recoil: tilt the view upwards
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-3");
					}
				}
			}
			// SUCCESS is returned even when nothing was fired.
			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
		}
		
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		
		/**
		 * The entity registry uses this World-only constructor to rebuild the entity.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}
		
		public EntityArrowCustom(World par1World, double par2, double par4, double par6) {
			super(par1World, par2, par4, par6);
		}
		
		public EntityArrowCustom(World par1World, EntityLivingBase par2EntityLivingBase) {
			super(par1World, par2EntityLivingBase);
		}
		
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Each coordinate is the bounding box's minimum plus 0.001, then floored, so a minX of
			// 4.9995 gives 5.0005 and maps to cell 5.
			int x = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int y = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int z = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			// remove the bullet as soon as it touches any non-air block
			if (!(getBlock(field_70170_p, x, y, z) == Blocks.field_150350_a) || !(getBlock(field_70170_p, x, (y - 1), z) == Blocks.field_150350_a) || !(getBlock(field_70170_p, x, (y + 1), z) == Blocks.field_150350_a) || !(getBlock(field_70170_p, (x + 1), y, z) == Blocks.field_150350_a) || !(getBlock(field_70170_p, (x - 1), y, z) == Blocks.field_150350_a) || !(getBlock(field_70170_p, x, y, (z + 1)) == Blocks.field_150350_a) || !(getBlock(field_70170_p, x, y, (z - 1)) == Blocks.field_150350_a)) {
				// The own cell and its six face neighbours are tested, so a bullet just above the
				// ground is removed once the cell below is not air, even without a collision.
				field_70170_p.func_72900_e(this);
			}
		}
		
		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
