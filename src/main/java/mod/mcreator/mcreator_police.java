/*
 * Defines four armour pieces that share one armour material and registers them with the Forge item
 * registry in a static initializer. In load, it binds their inventory models on the client and
 * adds a shaped crafting recipe for each piece. The static block runs once, when the class is
 * first initialized, so the items and their registration already exist before any instance method
 * can be called. load reads the four static fields and gives each piece the tab from
 * mcreator_armor. preInit, registerRenderers, serverLoad and the two world-generation hooks do
 * nothing, and addFuel returns 0.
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

public class mcreator_police {
	/**
	 * These four fields are filled and registered by the static block; load later uses them for
	 * models, recipes and the creative tab.
	 */
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;
	public static Object instance;

	public void preInit(FMLPreInitializationEvent event) {

	}

	public void registerRenderers() {
	}

	static {
		// The material is named POLICE with texture name modernarsenal:police, durability factor
		// 25, one protection value per armour slot from {2, 3, 2, 2}, enchantability 9, no equip
		// sound and toughness 0.5; all four pieces share this one material object.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("POLICE", "modernarsenal:police", 25, new int[] { 2, 3, 2, 2 }, 9,
				null, 0.5F);
		// j is passed as the render index of every piece, so all four use index 0.
		int j = 0;
		// Each piece is an anonymous ItemArmor subclass that differs from the others only in its
		// slot and name string; the chained call returns the Item that is stored in the field.
		helmet = new ItemArmor(enuma, j, EntityEquipmentSlot.HEAD) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("policehelmet");
		helmet.func_77625_d(1);
		body = new ItemArmor(enuma, j, EntityEquipmentSlot.CHEST) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("policebody");
		body.func_77625_d(1);
		legs = new ItemArmor(enuma, j, EntityEquipmentSlot.LEGS) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("policelegs");
		legs.func_77625_d(1);
		boots = new ItemArmor(enuma, j, EntityEquipmentSlot.FEET) {
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
			}
		}.func_77655_b("policeboots");
		boots.func_77625_d(1);
		// Each setRegistryName comes before the matching register call, because the registry keys
		// the item by that name.
		helmet.setRegistryName("policehelmet");
		ForgeRegistries.ITEMS.register(helmet);
		body.setRegistryName("policebody");
		ForgeRegistries.ITEMS.register(body);
		legs.setRegistryName("policelegs");
		ForgeRegistries.ITEMS.register(legs);
		boots.setRegistryName("policeboots");
		ForgeRegistries.ITEMS.register(boots);
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void load(FMLInitializationEvent event) {
		// Model binding uses the client-only Minecraft instance and its item renderer, so it runs
		// only on the client side, while recipes and tabs are set on both sides.
		if (event.getSide() == Side.CLIENT) {
			// Metadata 0 of each item is bound to the inventory variant of a model named after the
			// item's registry name.
			Minecraft.func_71410_x().func_175599_af()
					.func_175037_a()
					.func_178086_a(helmet, 0, new ModelResourceLocation("modernarsenal:policehelmet", "inventory"));
			Minecraft.func_71410_x().func_175599_af()
					.func_175037_a()
					.func_178086_a(body, 0, new ModelResourceLocation("modernarsenal:policebody", "inventory"));
			Minecraft.func_71410_x().func_175599_af()
					.func_175037_a()
					.func_178086_a(legs, 0, new ModelResourceLocation("modernarsenal:policelegs", "inventory"));
			Minecraft.func_71410_x().func_175599_af()
					.func_175037_a()
					.func_178086_a(boots, 0, new ModelResourceLocation("modernarsenal:policeboots", "inventory"));
		}
		// Each recipe puts its keys in the middle column of a 3x3 grid, read top to bottom as '1',
		// '4', '7'; the first three recipes share the same '1' and '7' ingredients and differ only
		// in the middle one.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:policehelmet"), new ResourceLocation("custom"),
				new ItemStack(helmet, 1),
				new Object[] { " 1 ", " 4 ", " 7 ", '1', Items.field_151042_j, '4', Items.field_151024_Q, '7',
						new ItemStack(Items.field_151100_aR, 1, 4) });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:policebody"), new ResourceLocation("custom"),
				new ItemStack(body, 1),
				new Object[] { " 1 ", " 4 ", " 7 ", '1', Items.field_151042_j, '4', Items.field_151027_R, '7',
						new ItemStack(Items.field_151100_aR, 1, 4) });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:policelegs"), new ResourceLocation("custom"),
				new ItemStack(legs, 1),
				new Object[] { " 1 ", " 4 ", " 7 ", '1', Items.field_151042_j, '4', Items.field_151026_S, '7',
						new ItemStack(Items.field_151100_aR, 1, 4) });
		// The boots recipe leaves the top row empty and uses a different bottom ingredient from
		// the other three.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:policeboots"), new ResourceLocation("custom"),
				new ItemStack(boots, 1),
				new Object[] { "   ", " 4 ", " 7 ", '4', Items.field_151021_T, '7', Items.field_151145_ak });
		// The tab is read from mcreator_armor at this point, after registration, so it is set once
		// per load call.
		helmet.func_77637_a(mcreator_armor.tab);
		body.func_77637_a(mcreator_armor.tab);
		legs.func_77637_a(mcreator_armor.tab);
		boots.func_77637_a(mcreator_armor.tab);
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	/**
	 * Returns 0 whatever stack is passed.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}
}
