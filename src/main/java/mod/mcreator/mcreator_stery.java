/*
 * Defines a single-shot ranged item and the projectile it fires, plus the hooks a mod loader calls
 * to register them. preInit registers the projectile entity and the item, load binds the item's
 * inventory model on the client and adds its crafting recipe, and registerRenderers draws the
 * projectile as a flat item sprite. On use, the item spends one ammo item unless the player is in
 * creative mode or the stack has the infinity enchantment. It then launches the projectile on the
 * server, plays a blast sound and tilts the player's view upward with a tp command. The projectile
 * deletes itself once any block in or beside its cell differs from Blocks.field_150350_a.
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

public class mcreator_stery {
   public static Object instance;
   /**
    * Built when the class loads, so the same item object is used by preInit, load and
    * registerRenderers.
    */
   public static Item block = new ItemgGUN();

   public void load(FMLInitializationEvent event) {
      // Model binding uses the client-only Minecraft singleton, so a dedicated server must skip
      // it.
      if(event.getSide() == Side.CLIENT) {
         Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("modernarsenal:stery", "inventory"));
      }

      // The grid rows "01 ", " 45", " 78" map keys to parts: barrel at top left, scope beside it,
      // and the same Items.field_151042_j in slots 4 and 7.
      GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:stery"), new ResourceLocation("custom"), new ItemStack(block, 1), new Object[]{"01 ", " 45", " 78", Character.valueOf('0'), mcreator_heavybarrel.block, Character.valueOf('1'), mcreator_scope.block, Character.valueOf('4'), net.minecraft.init.Items.field_151042_j, Character.valueOf('5'), mcreator_bolt.block, Character.valueOf('7'), net.minecraft.init.Items.field_151042_j, Character.valueOf('8'), mcreator_metalstock.block});
   }

   @SideOnly(Side.CLIENT)
   public void registerRenderers() {
      // The projectile is drawn as the sprite of the item taken from Blocks.field_150430_aB, not
      // with a custom model.
      RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Blocks.field_150430_aB).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
      // The ID must not clash with any other entity this mod registers; the sibling striker class
      // uses 168.
      int entityID = 167;
      // 64 is the tracking range, 1 the update interval in ticks, and true sends velocity updates
      // to clients.
      EntityRegistry.registerModEntity(new ResourceLocation("modernarsenal:entitybulletstery"), EntityArrowCustom.class, "entitybulletstery", entityID, instance, 64, 1, true);
      ForgeRegistries.ITEMS.register(block);
   }

   static class ItemgGUN extends Item {
      public ItemgGUN() {
         // Max damage 0 and a stack size of 1 keep each gun in its own slot.
         func_77656_e(0);
         field_77777_bU = 1;
         func_77664_n();
         func_77655_b("stery");
         setRegistryName("stery");
         func_77637_a(mcreator_sniper.tab);
      }

      public int func_77626_a(ItemStack stack) {
         // 72000 ticks with the BOW action makes the item count as held-in-use much like a bow.
         return 72000;
      }

      public EnumAction func_77661_b(ItemStack stack) {
         return EnumAction.BOW;
      }

      @Override
      public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
         entity.func_184598_c(hand);
         ItemStack itemstack = entity.func_184586_b(hand);
         // flag is true for creative players or when the infinity enchantment level is above 0; in
         // that case no ammo is needed or consumed.
         boolean flag = entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
         // Without flag, the shot needs at least one mcreator_lightSniper item in the inventory;
         // otherwise nothing happens but SUCCESS is still returned.
         if(flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block, 1))) {
            float f = 1.5F;
            EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
            // Aims along the player's look vector with speed f * 2, here 3.0, and zero spread.
            entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
            entityarrow.func_70243_d(true);
            // Base damage 7.0 and knockback 1, with the critical flag set just above.
            entityarrow.func_70239_b(7.0D);
            entityarrow.func_70240_a(1);
            itemstack.func_77972_a(1, entity);
            // Casting truncates toward zero, so x = -3.7 gives -3 and the sound plays at -2.5, not
            // the floored -3.5.
            int x = (int)entity.field_70165_t;
            int y = (int)entity.field_70163_u;
            int z = (int)entity.field_70161_v;
            // Pitch is 1 / (r * 0.4 + 1.2) + 0.75 for r in [0, 1), giving about 1.38 to 1.58.
            world.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.large_blast")), SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            if(flag) {
               entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            } else {
               // Removes exactly one ammo item of any metadata from the inventory.
               entity.field_71071_by.func_174925_a(new ItemStack(mcreator_lightSniper.block, 1).func_77973_b(), -1, 1, null);
            }

            // Only the server spawns the entity; the client copy comes from entity tracking.
            if(!world.field_72995_K) {
               world.func_72838_d(entityarrow);
            }

            if(entity instanceof EntityPlayerMP) {
               MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
               if(mcserv != null) {
                  // The tp with relative coordinates keeps position and yaw and lowers pitch by
                  // 25, jerking the view upward as recoil.
                  mcserv.func_71187_D().func_71556_a(mcserv, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-25");
               }
            }
         }

         return new ActionResult(EnumActionResult.SUCCESS, itemstack);
      }
   }

   public static class EntityArrowCustom extends EntityTippedArrow {
      public EntityArrowCustom(World worldIn) {
         super(worldIn);
      }

      public EntityArrowCustom(World worldIn, double x, double y, double z) {
         super(worldIn, x, y, z);
      }

      public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
         super(worldIn, shooter);
      }

      @Override
      public void func_70071_h_() {
         super.func_70071_h_();
         int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
         int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
         int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
         // The bounding box's minimum corner, nudged by 0.001 and floored, picks a cell; the arrow
         // is removed if that cell or any of its six neighbours holds anything else.
         if(this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a || this.getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
            this.field_70170_p.func_72900_e(this);
         }

      }

      /**
       * Looks up the block at integer coordinates through the world's block state.
       */
      public Block getBlock(World world, int x, int y, int z) {
         return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
      }
   }
}
