/*
 * Adds a sniper rifle item that fires an arrow-derived projectile when used, together with that
 * projectile class and its registration hooks. preInit registers the projectile under id 26 and
 * the item, load binds the inventory model on the client and adds a seven-part crafting recipe,
 * and registerRenderers sets the projectile's renderer. Firing needs flag or an
 * mcreator_lightSniper item in the inventory; each shot then spawns EntityArrowCustom, plays a
 * blast sound and pitches the shooter's view with a tp command. Every tick the projectile checks
 * its cell and the six cells beside it, and passes itself to func_72900_e when any holds something
 * other than Blocks.field_150350_a.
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

public class mcreator_dragnov {

	public mcreator_dragnov() {
	}

	/**
	 * On the client only, value 0 of the item is bound to the modernarsenal:dragnov inventory
	 * model, which keeps the Minecraft singleton off the server side.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:dragnov", "inventory"));
		}
		// Row by row: mcreator_heavybarrel and mcreator_scope on top; Blocks.field_150344_f,
		// mcreator_rifleRec and mcreator_bolt across the middle; mcreator_woodgrip and
		// mcreator_woodstock at bottom-middle and bottom-right. The empty corners must stay empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:dragnov"), new ResourceLocation("custom"),
				new ItemStack(block, 1), new Object[] { "01 ", "345", " 78", '0', mcreator_heavybarrel.block, '1',
						mcreator_scope.block, '3', Blocks.field_150344_f, '4', mcreator_rifleRec.block, '5', mcreator_bolt.block, '7',
						mcreator_woodgrip.block, '8', mcreator_woodstock.block });
	}

	/**
	 * The projectile is drawn as the flat item sprite of Blocks.field_150430_aB.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(
				Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(),
				Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The generation and server hooks are empty, and addFuel gives 0 for every stack.
	 */
	public void generateNether(World world, Random random, int i, int j) {
	}

	public void generateSurface(World world, Random random, int i, int j) {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	/**
	 * Id 26 keeps this entity apart from the deagle's 25. The tracking range is 64 blocks, with
	 * updates every tick and velocity sync on.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		int entityID = 26;
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletdragnov"),
				EntityArrowCustom.class, "entitybulletdragnov", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Built once when the class loads and shared by the recipe, model binding and registry, so all
	 * of them refer to the same Item.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("dragnov");
			// Matches the modernarsenal:dragnov model path, and must be set before
			// ForgeRegistries.ITEMS.register in preInit.
			setRegistryName("dragnov");
			func_77637_a(mcreator_sniper.tab);
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		/**
		 * Always returns SUCCESS with the held stack, whether or not a shot was fired.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, 
				EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack stack = par3EntityPlayer.func_184586_b(hand);
			// flag holds when field_71075_bZ.field_75098_d is set or the stack has
			// Enchantments.field_185312_x at level 1 or more. It replaces the ammo check and keeps
			// the round in the inventory.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block))) {
				// With f = 3 the launch speed is 6.0, and the pitch is 1/(r*0.4+1.2) + 1.5 for r
				// in [0,1), ranging from just above 2.125 to 2.333.
				float f = 3;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a,
						par3EntityPlayer.func_70040_Z().field_72448_b, par3EntityPlayer.func_70040_Z().field_72449_c,
						f * 2.0F, 0.0F);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(4);
				entityarrow.func_70240_a(1);
				stack.func_77972_a(1, par3EntityPlayer);
				// The (int) casts truncate toward zero, so the sound sits at the cell centre only
				// for non-negative coordinates; z = -0.4 gives cell 0 and 0.5.
				int i = (int) par3EntityPlayer.field_70165_t;
				int j = (int) par3EntityPlayer.field_70163_u;
				int k = (int) par3EntityPlayer.field_70161_v;
				par2World.func_184148_a(null, i + 0.5D,
						j + 0.5D, k + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// Shots fired under flag can only be picked up in creative mode. Without flag, the
				// inventory is called with the mcreator_lightSniper item and the arguments -1, 1
				// and null.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(mcreator_lightSniper.block).func_77973_b(), -1,
							1, null);
				}
				// The entity is added to the world only when field_72995_K is false, although it
				// is created on every call that passes the ammo check.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
				// "~ ~ ~ ~ ~-30" keeps position and yaw and lowers pitch by 30, lifting the view
				// after each shot. It runs only for EntityPlayerMP shooters, and only when a
				// server instance exists.
				if (par3EntityPlayer instanceof EntityPlayerMP) {
					MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
					if (minecraftserver != null)
						minecraftserver.func_71187_D().func_71556_a(minecraftserver, "tp " + par3EntityPlayer.func_70005_c_() + " ~ ~ ~ ~ ~-30");
				}
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World world, double x, double y, double z) {
			super(world, x, y, z);
		}

		public EntityArrowCustom(World world, EntityLivingBase entity) {
			super(world, entity);
		}

		/**
		 * After the inherited tick, the minimum corner of the bounding box, nudged by 0.001, picks
		 * the cell to test. Any of the seven tested cells holding a block other than
		 * Blocks.field_150350_a passes the projectile to func_72900_e, so a neighbour can stop it
		 * one cell early.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Reads the block from the world's state at the integer position.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}

}
