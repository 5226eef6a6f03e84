/*
 * Defines a four-piece armor set that shares one armor material, and connects it to the mod's
 * lifecycle. The static block builds the material, creates the head, chest, legs and feet items,
 * and registers all four in ForgeRegistries.ITEMS. This happens once, when the class is
 * initialized, so it always precedes any instance method such as load. load then binds client
 * inventory models, adds one recipe per piece and gives all four the same tab.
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

public class mcreator_og107 {
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;
	public static Object instance;
	
	static {
		// The material is named OG107 and uses the texture string shown, durability factor 25, a
		// reduction of 2 in each of the four slots, enchantability 10, null for the equip sound
		// and toughness 0. All four pieces share this one material.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("OG107", "modernarsenal:og2 (2)", 25, new int[]{2, 2, 2, 2}, 10, null, 0.0F);
		// Each piece passes render index 0. The pieces differ only in slot and in the name string
		// given to func_77655_b, which matches the registry name set below.
		helmet = new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("og107helmet");
		helmet.func_77625_d(1);
		body = new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("og107body");
		body.func_77625_d(1);
		legs = new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("og107legs");
		legs.func_77625_d(1);
		boots = new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("og107boots");
		boots.func_77625_d(1);
		// Registry names are set only after all four items exist, and each is set right before its
		// own register call, because Forge needs the name in place before registration.
		helmet.setRegistryName("og107helmet");
		ForgeRegistries.ITEMS.register(helmet);
		body.setRegistryName("og107body");
		ForgeRegistries.ITEMS.register(body);
		legs.setRegistryName("og107legs");
		ForgeRegistries.ITEMS.register(legs);
		boots.setRegistryName("og107boots");
		ForgeRegistries.ITEMS.register(boots);
	}
	
	public void registerRenderers() {
		
	}
	
	public void preInit(FMLPreInitializationEvent event) {
	
	}
	
	public void serverLoad(FMLServerStartingEvent event) {
	
	}
	
	public void generateNether(World world, Random random, int i, int j) {
	
	}
	
	public void generateSurface(World world, Random random, int i, int j) {
	
	}
	
	public int addFuel(ItemStack fuel) {
		return 0;
	}
	
	public void load(FMLInitializationEvent event) {
		// Binding models touches the Minecraft client singleton, so it is guarded to the client
		// side. The recipes and tabs below run on both sides.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(helmet, 0, new ModelResourceLocation("modernarsenal:og107helmet", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(body, 0, new ModelResourceLocation("modernarsenal:og107body", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(legs, 0, new ModelResourceLocation("modernarsenal:og107legs", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(boots, 0, new ModelResourceLocation("modernarsenal:og107boots", "inventory"));
		}
		// Each recipe is one centered column, read top to bottom as 1, 4, 7: a dye stack at
		// metadata 2, then a piece-specific item, then Items.field_151116_aA. Each recipe name
		// mirrors the item's registry name under modernarsenal.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:og107helmet"), new ResourceLocation("custom"), new ItemStack(mcreator_og107.helmet, 1), new Object[] {" 1 ", " 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 2), '4', Items.field_151024_Q, '7', Items.field_151116_aA});
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:og107body"), new ResourceLocation("custom"), new ItemStack(mcreator_og107.body, 1), new Object[] {" 1 ", " 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 2), '4', Items.field_151027_R, '7', Items.field_151116_aA});
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:og107legs"), new ResourceLocation("custom"), new ItemStack(mcreator_og107.legs, 1), new Object[] {" 1 ", " 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 2), '4', Items.field_151026_S, '7', Items.field_151116_aA});
		// The boots differ from the other three pieces: the top ingredient uses metadata 0 and the
		// bottom one is Items.field_151042_j.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:og107boots"), new ResourceLocation("custom"), new ItemStack(mcreator_og107.boots, 1), new Object[] {" 1 ", " 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4', Items.field_151021_T, '7', Items.field_151042_j});
		
		//Tabs
		helmet.func_77637_a(mcreator_armor.tab);
		// All four pieces get the same mcreator_armor.tab value, and this is assigned at load time
		// rather than in the static block.
		body.func_77637_a(mcreator_armor.tab);
		legs.func_77637_a(mcreator_armor.tab);
		boots.func_77637_a(mcreator_armor.tab);
	}
}
