/*
 * Defines a four-piece armor set whose pieces all share one armor material. All four items are
 * built and registered in the static initializer, filling helmet, body, legs and boots in that
 * order, and each piece then gets its registry name and is registered. In load the pieces get
 * their inventory models on the client, one shaped recipe each, and mcreator_armor.tab. The tab is
 * assigned only in load, so before that this class gives the pieces no creative tab.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class mcreator_cFArmor {
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;
	public static Object instance;

	static {
		// The arguments are name, texture prefix, durability factor 100, per-slot protection,
		// enchantability 50, equip sound null and toughness 5.0. The protection array is read in
		// slot index order feet, legs, chest, head. So boots give 5, legs 9, chest 8 and helmet 4,
		// for a full-set total of 26.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CFARMOR", "modernarsenal:carbonfiber", 100, new int[]{
				5, 9, 8, 4}, 50, null, 5.0F);
		// This value is passed as the render index of all four pieces.
		int armorPrefix = 0;
		helmet = new ItemArmor(enuma, armorPrefix, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("cfarmorhelmet");
		helmet.func_77625_d(1);

		body = new ItemArmor(enuma, armorPrefix, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("cfarmorbody");
		body.func_77625_d(1);

		legs = new ItemArmor(enuma, armorPrefix, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("cfarmorlegs");
		legs.func_77625_d(1);

		boots = new ItemArmor(enuma, armorPrefix, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("cfarmorboots");
		boots.func_77625_d(1);

		// Each piece's registry name is set before register is called, because Forge's registry
		// needs a name on every entry it accepts.
		helmet.setRegistryName("cfarmorhelmet");
		ForgeRegistries.ITEMS.register(helmet);
		body.setRegistryName("cfarmorbody");
		ForgeRegistries.ITEMS.register(body);
		legs.setRegistryName("cfarmorlegs");
		ForgeRegistries.ITEMS.register(legs);
		boots.setRegistryName("cfarmorboots");
		ForgeRegistries.ITEMS.register(boots);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(helmet, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:cfarmorhelmet", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(body, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:cfarmorbody", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(legs, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:cfarmorlegs", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(boots, 0,
					new net.minecraft.client.renderer.block.model.ModelResourceLocation("modernarsenal:cfarmorboots", "inventory"));
		}
		// The helmet recipe is four mcreator_carbonFiber.block in a plus shape around a centre of
		// Items.field_151144_bL with metadata 1.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:cfarmorhelmet"), new ResourceLocation("custom"),
				new ItemStack(helmet, 1), new Object[] { " 1 ", "345", " 7 ", '1', mcreator_carbonFiber.block, '3', mcreator_carbonFiber.block, '4',
						new ItemStack(Items.field_151144_bL, 1, 1), '5', mcreator_carbonFiber.block, '7', mcreator_carbonFiber.block });
		// The body recipe uses seven carbon fiber and leaves the top middle slot empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:cfarmorbody"), new ResourceLocation("custom"),
				new ItemStack(body, 1),
				new Object[] { "0 2", "345", "678", '0', mcreator_carbonFiber.block, '2', mcreator_carbonFiber.block, '3', mcreator_carbonFiber.block, '4', mcreator_carbonFiber.block,
						'5', mcreator_carbonFiber.block, '6', mcreator_carbonFiber.block, '7', mcreator_carbonFiber.block, '8', mcreator_carbonFiber.block });
		// The legs recipe uses seven carbon fiber, leaving the centre and bottom middle slots
		// empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:cfarmorlegs"), new ResourceLocation("custom"),
				new ItemStack(legs, 1),
				new Object[] { "012", "3 5", "6 8", '0', mcreator_carbonFiber.block, '1', mcreator_carbonFiber.block, '2', mcreator_carbonFiber.block, '3', mcreator_carbonFiber.block,
						'5', mcreator_carbonFiber.block, '6', mcreator_carbonFiber.block, '8', mcreator_carbonFiber.block });
		// The boots recipe is four carbon fiber in the outer columns of the two lower rows, with
		// the top row blank.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:cfarmorboots"), new ResourceLocation("custom"),
				new ItemStack(boots, 1), new Object[] { "   ", "3 5", "6 8", '3', mcreator_carbonFiber.block, '5', mcreator_carbonFiber.block, '6',
						mcreator_carbonFiber.block, '8', mcreator_carbonFiber.block });
		// Tab assignment happens here rather than in the static initializer, so it only takes
		// effect once load has run.
		helmet.func_77637_a(mcreator_armor.tab);
		body.func_77637_a(mcreator_armor.tab);
		legs.func_77637_a(mcreator_armor.tab);
		boots.func_77637_a(mcreator_armor.tab);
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
}
