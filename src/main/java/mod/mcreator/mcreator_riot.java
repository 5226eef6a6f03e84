/*
 * Adds a four-piece armor set whose pieces share one material made with EnumHelper. The static
 * initializer builds each piece as an anonymous ItemArmor, names it and registers it, so the
 * fields are ready as soon as the class loads. load then binds each client inventory model, adds
 * one shaped recipe per piece and assigns the mcreator_armor.tab tab. The other hooks have empty
 * bodies or return 0.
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

public class mcreator_riot {
	public void preInit(FMLPreInitializationEvent event) {
	}

	public void registerRenderers() {
	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(helmet, 0,
					new ModelResourceLocation("modernarsenal:riothelmet", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(body, 0,
					new ModelResourceLocation("modernarsenal:riotbody", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(legs, 0,
					new ModelResourceLocation("modernarsenal:riotlegs", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(boots, 0,
					new ModelResourceLocation("modernarsenal:riotboots", "inventory"));
		}
		// Each recipe is a single centre column. An Items.field_151100_aR stack fixed to metadata
		// 0 goes on top and a piece-specific item in the middle. The bottom is
		// Blocks.field_150410_aZ for the helmet and Blocks.field_150343_Z for the other three.
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:riothelmet"),
				new ResourceLocation("custom"), new ItemStack(mcreator_riot.helmet, 1), new Object[] { " 1 ",
						" 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4', Items.field_151028_Y, '7',
						Blocks.field_150410_aZ });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:riotbody"),
				new ResourceLocation("custom"), new ItemStack(mcreator_riot.body, 1), new Object[] { " 1 ",
						" 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151030_Z, '7', Blocks.field_150343_Z });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:riotlegs"),
				new ResourceLocation("custom"), new ItemStack(mcreator_riot.legs, 1), new Object[] { " 1 ",
						" 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151165_aa, '7', Blocks.field_150343_Z });
		GameRegistry.addShapedRecipe(new ResourceLocation("modernarsenal:riotboots"),
				new ResourceLocation("custom"), new ItemStack(mcreator_riot.boots, 1), new Object[] { " 1 ",
						" 4 ", " 7 ", '1', new ItemStack(Items.field_151100_aR, 1, 0), '4',
						Items.field_151167_ab, '7', Blocks.field_150343_Z });
		// The tab is set here rather than in the static block, so it applies only once load has
		// run.
		helmet.func_77637_a(mcreator_armor.tab);
		body.func_77637_a(mcreator_armor.tab);
		legs.func_77637_a(mcreator_armor.tab);
		boots.func_77637_a(mcreator_armor.tab);
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;
	public static Object instance;
	static {
		// The arguments are the enum name, the texture prefix, the durability factor 50, one
		// reduction value for each armor slot, enchantability 9, no equip sound and toughness 1.5.
		// The name "RIOT" becomes a new ArmorMaterial constant that all four pieces share.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("RIOT", "modernarsenal:riot", 50, new int[] { 4, 5, 4, 4 }, 9,
				null, 1.5f);
		// j = 0 is the render index handed to all four constructors; the j inside each onArmorTick
		// is a separate local.
		int j = 0;
		// func_77655_b returns an Item, so each anonymous subclass is built, named and assigned in
		// a single expression.
		helmet = new ItemArmor(enuma, j, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("riothelmet");
		helmet.func_77625_d(1);
		body = new ItemArmor(enuma, j, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("riotbody");
		body.func_77625_d(1);
		legs = new ItemArmor(enuma, j, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("riotlegs");
		legs.func_77625_d(1);
		boots = new ItemArmor(enuma, j, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
			}
		}.func_77655_b("riotboots");
		boots.func_77625_d(1);
		// Each registry name is set just before its register call, because the registry keys
		// entries by that name. The names match the paths of the models bound in load.
		helmet.setRegistryName("riothelmet");
		ForgeRegistries.ITEMS.register(helmet);
		body.setRegistryName("riotbody");
		ForgeRegistries.ITEMS.register(body);
		legs.setRegistryName("riotlegs");
		ForgeRegistries.ITEMS.register(legs);
		boots.setRegistryName("riotboots");
		ForgeRegistries.ITEMS.register(boots);
	}
}
