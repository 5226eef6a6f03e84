/*
 * Defines the sks rifle item and the bullet entity it fires, and connects both to Forge through
 * preInit, load and registerRenderers; the generation, fuel and server hooks do nothing. preInit
 * registers the bullet entity and the item, load adds the client inventory model and a shaped
 * recipe, and registerRenderers gives the bullet a sprite renderer. A right-click fires only when
 * flag1 holds or the player carries a mcreator_highRifle item, which is used up per shot unless
 * flag1 holds. Each shot spawns an EntityArrowCustom on the server, plays a sound and tilts the
 * shooter's view with a tp command, and the bullet deletes itself as soon as it is beside any
 * non-air block.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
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

public class mcreator_sKS {


	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT)
		{
			// Model registration runs only on the client side, where the Minecraft render objects
			// exist; metadata 0 is the only variant given a model.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("modernarsenal:sks", "inventory"));
		}

		// The three pattern strings are the grid rows, so '0' and '1' fill the top-left pair, '4'
		// and '5' the middle-right pair and '7' and '8' the bottom-right pair, and the blank cells
		// must stay empty.
		GameRegistry.addShapedRecipe(
				new ResourceLocation("modernarsenal:sks"),
				new ResourceLocation("custom"),
				new ItemStack(block, 1),
				new Object[]{"01 ", " 45", " 78",
				'0', mcreator_heavybarrel.block,
				'1', mcreator_lightbarrel.block,
				'4', Blocks.field_150344_f,
				'5', Blocks.field_150442_at,
				'7', mcreator_rifleRec.block,
				'8', mcreator_woodstock.block});

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Draws every EntityArrowCustom as a flat sprite of the item taken from a vanilla block
		// stack, instead of an arrow model.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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

	/**
	 * Registers the bullet with mod entity ID 153, tracking range 64, update interval 1 and
	 * velocity updates on, then the item; doing both here means they exist before load builds the
	 * model and recipe.
	 */
	public void preInit(FMLPreInitializationEvent event) {

		//creating id variable
		int entityID = 153;

		//registering arrow bullet
		EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletsks"),
				EntityArrowCustom.class, "entitybulletsks", entityID, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block); // Registering item
	}

	//initialising variables
	public static Item block = new ItemgGUN();

	public static Object instance;

	/**
	 * Rifle item, held like a bow; all firing logic, including the ammo check and ammo use, is in
	 * the right-click method.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(0);//item receives no damage
			field_77777_bU = 1;//item stacks to 1
			func_77664_n();//gives item subtypes
			func_77655_b("sks");//sets unlocalised name
			setRegistryName("sks");//sets registry name
			func_77637_a(mcreator_rifle.tab);//sets tabs
		}

		/**
		 * 72000 ticks is the longest the item can stay in use, so the bow-style hold started on
		 * right-click practically never times out.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Marks the hand as actively using the item, which together with the BOW action keeps
			// the drawn pose while it is held.
			entity.func_184598_c(hand);
			ItemStack itemstack = entity.func_184586_b(hand);
			//calculat creative var
			boolean flag1 = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			//calcuating if range item is in inventory
			if (flag1 || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_highRifle.block)))
			{
				//making base bullet code
				float f1 = 1.2F;
				// Created with the player as shooter, so the bullet starts at the player and is
				// credited to them.
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Aims along the look vector at speed f1 * 2.0 = 2.4 with inaccuracy 0, so every
				// shot flies exactly where the player faces.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, f1 * 2.0F, 0.0F);
				// The critical flag, damage 5.7 and knockback 1 are fixed and the same for every
				// shot.
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(5.699999999999999);
				entityarrow.func_70240_a(1);
				// Damages the rifle stack by one for each shot fired.
				itemstack.func_77972_a(1, entity);
				{
					// The int cast truncates toward zero, so a player at x = -3.7 gets x = -3 and
					// the sound is centred at -2.5.
					int x = (int)entity.field_70165_t;
					int y = (int)entity.field_70163_u;
					int z = (int)entity.field_70161_v;
					// Pitch is 1 / (r * 0.4 + 1.2) + 0.6, with r from the item's shared random in
					// [0, 1), so it ranges from about 1.225 when r is near 1 to about 1.433 when r
					// is 0.
					world
							.func_184148_a(
									null, (double) ((float) x + 0.5), (double) ((float) y + 0.5),
									(double) ((float) z + 0.5),
									SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")),
									SoundCategory.NEUTRAL, 1,
									1f / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f1 * 0.5F);


				}
				// With flag1 no ammo is taken and the bullet can only be picked up in creative
				// mode.
				if (flag1) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Metadata -1 matches any variant, and the count 1 removes a single ammo item.
					entity.field_71071_by.func_174925_a((new ItemStack(mcreator_highRifle.block)).func_77973_b(), -1, 1, null);
				}
				// Spawning only when the world is not remote keeps one authoritative bullet on the
				// server, which then sends it to clients.
				if (!world.field_72995_K)
					world.func_72838_d((Entity) entityarrow);
				{
					//recoil: tilts the player's view upwards
					// Recoil goes through the server's command manager, so it needs a server-side
					// player and a running server instance. Without both it is skipped.
					if (entity instanceof EntityPlayerMP) {
						// The server instance can be null when no server is running, hence the
						// check; in the command each ~ keeps the coordinates and yaw, and ~-20
						// shifts pitch by -20.
						MinecraftServer _mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
						if (_mcserv != null)
							_mcserv.func_71187_D().func_71556_a(_mcserv, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-20");
					}
				}
			}
			// SUCCESS is returned with the stack whether or not a shot was fired, so a right-click
			// with no ammo still counts as handled.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * Bullet entity: a tipped arrow whose only change is the contact check run each tick.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World world){
			super(world);
		}
		public EntityArrowCustom(World world, double x, double y, double z){
			super(world, x, y, z);
		}
		public EntityArrowCustom(World world, EntityLivingBase shooter){super(world, shooter);}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Block coordinates come from the bounding box's minimum corner, moved by 0.001 before
			// flooring, so a minX of 10.9995 becomes 11.0005 and lands in block 11.
			int i = MathHelper.func_76128_c((this.func_174813_aQ().field_72340_a + 0.001D));
			int j = MathHelper.func_76128_c((this.func_174813_aQ().field_72338_b + 0.001D));
			int k = MathHelper.func_76128_c((this.func_174813_aQ().field_72339_c + 0.001D));
			//removes the bullet as soon as it touches any non-air block
			if ((((getBlock(field_70170_p, (int) i, (int) j, (int) k) != Blocks.field_150350_a)) || (getBlock(field_70170_p, (int) i, (int) (j - 1), (int) k) != Blocks.field_150350_a)) || (getBlock(field_70170_p, (int) i, (int) (j + 1), (int) k) != Blocks.field_150350_a) || (getBlock(field_70170_p, (int) (i + 1), (int) j, (int) k) != Blocks.field_150350_a) || (getBlock(field_70170_p, (int) (i - 1), (int) j, (int) k) != Blocks.field_150350_a) || (getBlock(field_70170_p, (int) i, (int) j, (int) (k + 1)) != Blocks.field_150350_a) || (getBlock(field_70170_p, (int) i, (int) j, (int) (k - 1)) != Blocks.field_150350_a)) {
				// Seven cells are tested, the corner cell and its six face neighbours, so any
				// non-air block next to the bullet removes it, even before it reaches that block.
				field_70170_p.func_72900_e(this);
			}
		}
		/**
		 * Looks up the block at the given integer coordinates through the world's block state.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}

}
