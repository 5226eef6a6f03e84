/*
 * Defines a bolt-action rifle item and its bullet entity, and registers both during Forge loading.
 * preInit registers the bullet under ID 165 and then registers the item stored in the static block
 * field. load binds the inventory model on the client and adds the crafting recipe. Using the gun
 * checks for mcreator_lightSniper ammo, fires a faster bullet with lower damage input than the
 * spas12, plays a firework blast and tilts a server player's view by 35 degrees. Each bullet tick
 * removes the bullet when any block sits in or beside its cell.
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

public class mcreator_springfield {
   public void load(FMLInitializationEvent event) {
      // Guarded to the client because it uses the Minecraft client singleton, while the recipe is
      // registered on every side.
      if (event.getSide() == Side.CLIENT) {
         Minecraft.func_71410_x().func_175599_af().func_175037_a()
            .func_178086_a(
               block, 0, new ModelResourceLocation("modernarsenal:springfield", "inventory")
            );
      }

      // The grid puts the heavy barrel and scope across the top, the receiver and bolt on the
      // middle right, and the wood stock bottom-right, and blank spaces must stay empty.
      GameRegistry.addShapedRecipe(
         new ResourceLocation("modernarsenal:springfield"),
         new ResourceLocation("custom"),
         new ItemStack(block, 1),
         new Object[]{
            "01 ",
            " 45",
            "  8",
            '0',
            mcreator_heavybarrel.block,
            '1',
            mcreator_scope.block,
            '4',
            mcreator_rifleRec.block,
            '5',
            mcreator_bolt.block,
            '8',
            mcreator_woodstock.block
         }
      );
   }

   @SideOnly(Side.CLIENT)
   public void registerRenderers() {
      // Bullets show as a flat sprite taken from a vanilla block's item, drawn through
      // RenderSnowball, and this method exists only on the client.
      RenderingRegistry.registerEntityRenderingHandler(
         mcreator_springfield.EntityArrowCustom.class,
         new RenderSnowball(
            Minecraft.func_71410_x().func_175598_ae(),
            new ItemStack(Blocks.field_150430_aB).func_77973_b(),
            Minecraft.func_71410_x().func_175599_af()
         )
      );
   }

   public void generateNether(World world, Random random, int chunkX, int chunkZ) {
   }

   public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
   }

   /**
    * Gives 0 for any stack.
    */
   public int addFuel(ItemStack fuel) {
      return 0;
   }

   public void serverLoad(FMLServerStartingEvent event) {
   }

   public void preInit(FMLPreInitializationEvent event) {
      // Kept distinct from the spas12 bullet's 164 inside the same mod.
      int entityID = 165;
      // Tracking range 64, update frequency 1 and velocity updates on, matching the spas12 bullet
      // registration.
      EntityRegistry.registerModEntity(
         new ResourceLocation("modernarsenal:entitybulletspringfield"),
         mcreator_springfield.EntityArrowCustom.class,
         "entitybulletspringfield",
         entityID,
         instance,
         64,
         1,
         true
      );
      ForgeRegistries.ITEMS.register(block);
   }

   /**
    * One shared instance made at class load, used by preInit registration, model binding and as
    * the recipe output.
    */
   public static Item block = new mcreator_springfield.ItemgGUN();
   /**
    * Handed to registerModEntity as the mod object, so it needs a value before preInit.
    */
   public static Object instance;

   static class ItemgGUN extends Item {
      /**
       * The name springfield is used for both func_77655_b and the registry name, and it matches
       * the paths in load. The creative tab comes from mcreator_sniper.
       */
      public ItemgGUN() {
         this.func_77656_e(0);
         this.field_77777_bU = 1;
         this.func_77664_n();
         this.func_77655_b("springfield");
         this.setRegistryName("springfield");
         this.func_77637_a(mcreator_sniper.tab);
      }

      public int func_77626_a(ItemStack itemstack) {
         return 72000;
      }

      @Override
      public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
         entity.func_184598_c(hand);
         ItemStack itemstack = entity.func_184586_b(hand);
         // Either the capabilities check or a positive level of the given enchantment on the held
         // stack makes the shot free of ammo.
         boolean flag = entity.field_71075_bZ.field_75098_d
            || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
         // With flag false, the player must carry an mcreator_lightSniper item, or no shot, sound
         // or recoil happens.
         if (flag || entity.field_71071_by.func_70431_c(new ItemStack(mcreator_lightSniper.block))) {
            float f = 2.5F;
            mcreator_springfield.EntityArrowCustom entityarrow = new mcreator_springfield.EntityArrowCustom(
               world, entity
            );
            // With f at 2.5, the value passed after the look vector is 5.0.
            entityarrow.func_70186_c(
               entity.func_70040_Z().field_72450_a,
               entity.func_70040_Z().field_72448_b,
               entity.func_70040_Z().field_72449_c,
               f * 2.0F,
               0.0F
            );
            entityarrow.func_70243_d(true);
            // 3.0 here, against 12.5 for the spas12.
            entityarrow.func_70239_b(3.0);
            entityarrow.func_70240_a(2);
            itemstack.func_77972_a(1, entity);
            // Ints from the player's position plus 0.5 centre the sound on the player's block.
            int i = (int)entity.field_70165_t;
            int j = (int)entity.field_70163_u;
            int k = (int)entity.field_70161_v;
            // With f at 2.5, the pitch is 1/(r*0.4+1.2)+1.25, so r = 0 gives about 2.083 and r
            // near 1 gives about 1.875.
            world.func_184148_a(
               null,
               i + 0.5,
               j + 0.5,
               k + 0.5,
               SoundEvent.field_187505_a
                  .func_82594_a(new ResourceLocation("entity.firework.large_blast")),
               SoundCategory.NEUTRAL,
               1.0F,
               1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F
            );
            // Free shots become CREATIVE_ONLY pickups. Otherwise, one mcreator_lightSniper item
            // goes to the inventory call, which spends the round.
            if (flag) {
               entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            } else {
               entity.field_71071_by
                  .func_174925_a(
                     new ItemStack(mcreator_lightSniper.block).func_77973_b(), -1, 1, null
                  );
            }

            // The bullet is added only when field_72995_K is false, while the sound and ammo
            // handling above are not gated this way.
            if (!world.field_72995_K) {
               world.func_72838_d(entityarrow);
            }

            // recoil: tilt the shooter's view upwards
            if (entity instanceof EntityPlayerMP) {
               // The recoil is a tp command that keeps position and yaw relative and lowers the
               // pitch by 35. It is skipped when no server instance is found.
               MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
               if (minecraftserver != null) {
                  minecraftserver.func_71187_D()
                     .func_71556_a(minecraftserver, "tp " + entity.func_70005_c_() + " ~ ~ ~ ~ ~-35");
               }
            }
         }

         // Reports SUCCESS even when no ammo was found.
         return new ActionResult(EnumActionResult.SUCCESS, itemstack);
      }

      public EnumAction func_77661_b(ItemStack par1ItemStack) {
         return EnumAction.BOW;
      }
   }

   /**
    * The constructors forward to EntityTippedArrow, and the gun fires through the shooter variant.
    */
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
         // Movement from the parent tick happens before the surrounding blocks are examined.
         super.func_70071_h_();
         // The bounding box's minimum corner, with 0.001 added to each coordinate before
         // conversion, gives the checked cell. Unlike the spas12, no particle is spawned.
         int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
         int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
         int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
         // the bullet disappears as soon as it touches any non-air block
         if (this.getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
            || this.getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
            || this.getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
            || this.getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
            || this.getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
            || this.getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
            || this.getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
            // Any of the seven positions, the cell and its six face neighbours, being filled ends
            // the bullet, so it can vanish a block away from the surface.
            this.field_70170_p.func_72900_e(this);
         }
      }

      /**
       * Turns integer coordinates into a BlockPos and returns the block there, for the tick's
       * checks.
       */
      public Block getBlock(World world, int i, int j, int k) {
         return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
      }
   }
}
