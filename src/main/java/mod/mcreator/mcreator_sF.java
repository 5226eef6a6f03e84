/*
 * Defines a four-piece armour set built from one shared material and registers it during class
 * initialisation. The static block builds helmet, body, legs and boots as anonymous ItemArmor
 * subclasses, gives each an unlocalised name and func_77625_d(1), then sets registry names and
 * registers all four, so the items exist as soon as the class loads. load later binds the
 * inventory models on the client, adds one shaped recipe per piece and puts every piece in
 * mcreator_armor.tab; the other hooks are empty.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class mcreator_sF {
	
	/**
	 * The four fields are assigned only in the static block, so they are non-null once the class
	 * is initialised; load relies on that.
	 */
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;

	static {
		// One material is shared by all four pieces. Per the Forge signature: name "SF", texture
		// "modernarsenal:sf", durability factor 25, protection 4 in every slot, enchantability 9, no equip
		// sound, toughness 1.5.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("SF", "modernarsenal:sf", 25,
				new int[] { 4, 4, 4, 4 }, 9, null, (float) 1.5);
		// armorPreffix 0 is passed as the second ItemArmor argument for all four pieces.
		int armorPreffix = 0;
		// The field holds whatever func_77655_b returns, typed as Item, so the anonymous subclass
		// and its onArmorTick override are reached only through that object.
		helmet = new ItemArmor(enuma, armorPreffix, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("sfhelmet");
		helmet.func_77625_d(1);
		body = new ItemArmor(enuma, armorPreffix, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("sfbody");
		body.func_77625_d(1);
		legs = new ItemArmor(enuma, armorPreffix, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("sflegs");
		legs.func_77625_d(1);
		boots = new ItemArmor(enuma, armorPreffix, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("sfboots");
		boots.func_77625_d(1);
		// Each registry name is set before its register call, since the registry keys the item by
		// that name.
		helmet.setRegistryName("sfhelmet");
		ForgeRegistries.ITEMS.register(helmet);
		body.setRegistryName("sfbody");
		ForgeRegistries.ITEMS.register(body);
		legs.setRegistryName("sflegs");
		ForgeRegistries.ITEMS.register(legs);
		boots.setRegistryName("sfboots");
		ForgeRegistries.ITEMS.register(boots);
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(helmet, 0,
					new ModelResourceLocation("modernarsenal:sfhelmet", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(body, 0,
					new ModelResourceLocation("modernarsenal:sfbody", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(legs, 0,
					new ModelResourceLocation("modernarsenal:sflegs", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(boots, 0,
					new ModelResourceLocation("modernarsenal:sfboots", "inventory"));
		}
		// The helmet recipe is a single column: key 1 is Items.field_151100_aR with metadata 0,
		// key 4 is Items.field_151028_Y, and key 7 is Blocks.field_150397_co with metadata 13.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:sfhelmet"), new ResourceLocation("custom"),
				new ItemStack(helmet, 1),
				new Object[] { " 1 ", " 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151028_Y, '7', new ItemStack(Blocks.field_150397_co, 1, 13) });
		// Body, legs and boots each use a two-cell column with an empty bottom row: the same
		// metadata-0 stack on top and a different item below.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:sfbody"), new ResourceLocation("custom"),
				new ItemStack(body, 1),
				new Object[] { " 1 ", " 4 ", "   ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151030_Z });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:sflegs"), new ResourceLocation("custom"),
				new ItemStack(legs, 1),
				new Object[] { " 1 ", " 4 ", "   ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151165_aa });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:sfboots"), new ResourceLocation("custom"),
				new ItemStack(boots, 1),
				new Object[] { " 1 ", " 4 ", "   ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151167_ab });
		// Tabs are set here rather than in the static block, so they are in place only once load
		// has run.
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
	
	public static Object instance;
	
	public void registerRenderers() {
	}

}
