// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for the game's start and a console in place of its screen. It loads the mod as the
 * single-player client with its integrated server, or given "server" as a dedicated server, prints
 * what the mod registered, puts one player in an empty world at 0.5 64 0.5, hungry (food 10) so that
 * food can be tried, then reads one command a line and prints the world's new log lines after each.
 */
public class Main {
	/**
	 * Minecraft's own Main has none of these fields, nor load, run and the console commands; they
	 * exist only here to drive the mod.
	 */
	private static final String MOD_CLASS = "mod.mcreator.modernarsenal";
	private static final String MOD_ID = "modernarsenal";

	public final WorldServer world = new WorldServer();
	public final EntityPlayerMP player = new EntityPlayerMP(world);
	private int logged;

	/**
	 * Minecraft's Main parses launch options and opens the game window; this one loads the mod,
	 * prints status, then reads commands from standard input until end of input or "quit".
	 */
	public static void main(String[] args) throws Exception {
		System.out.print(load(args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT));
		Main game = new Main();
		System.out.print(game.run("status"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			System.out.print(game.run(line));
	}

	/**
	 * Loads the mod on a side and tells what it registered.
	 */
	public static String load(Side side) throws ReflectiveOperationException {
		Loader.load(Class.forName(MOD_CLASS), side);
		StringBuilder out = new StringBuilder("loaded " + MOD_ID + " as the " + (side == Side.CLIENT ? "client" : "dedicated server") + "\n");
		out.append("items: ").append(ForgeRegistries.ITEMS.getValues().stream().filter(Main::ofMod).count()).append('\n');
		out.append("blocks: ").append(ForgeRegistries.BLOCKS.getValues().stream().filter(Main::ofMod).count()).append('\n');
		out.append("entities: ").append(EntityRegistry.ENTITIES.size()).append('\n');
		out.append("recipes: ").append(GameRegistry.RECIPES.size()).append('\n');
		out.append("item models: ").append(side == Side.CLIENT ? Minecraft.func_71410_x().func_175599_af().func_175037_a().models.size() : 0).append('\n');
		out.append("entity renderers: ").append(RenderingRegistry.RENDERERS.size()).append('\n');
		for (Object handler : MinecraftForge.EVENT_BUS.handlers)
			out.append("event handler: ").append(handler.getClass().getName()).append('\n');
		return out.toString();
	}

	private static boolean ofMod(IForgeRegistryEntry.Impl<?> entry) {
		return entry.getRegistryName().getDomain().equals(MOD_ID);
	}

	/**
	 * A fresh world of the running server, with the player in it.
	 */
	public Main() {
		FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c[0] = world;
		player.setPosition(0.5, 64, 0.5);
		player.foodLevel = 10;
		player.saturation = 0;
		world.entities.add(player);
	}

	/**
	 * Runs one console command and returns what it prints, then the world's new log lines.
	 */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] args = line.trim().split("\\s+");
		try {
			// A NumberFormatException is an IllegalArgumentException, so a bad number prints an
			// error line instead of stopping the console.
			command(args, out);
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.append("error: ").append(e.getMessage() == null ? "missing or wrong arguments" : e.getMessage()).append('\n');
		}
		for (; logged < world.log.size(); logged++)
			out.append("  ").append(world.log.get(logged)).append('\n');
		return out.toString();
	}

	private void command(String[] args, StringBuilder out) {
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		switch (args[0]) {
		case "give":
			ItemStack given = stack(args[1], args.length > 2 ? Integer.parseInt(args[2]) : 1);
			inventory.func_70441_a(given);
			out.append("gave ").append(args.length > 2 ? args[2] : "1").append(' ').append(given.func_77973_b()).append('\n');
			break;
		case "hold":
			inventory.selected = slotOf(item(args[1]));
			out.append("holding ").append(inventory.func_70448_g()).append('\n');
			break;
		case "use":
			if (held == null)
				throw new IllegalArgumentException("nothing held");
			out.append(held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).getType()).append('\n');
			break;
		case "useon":
			BlockPos pos = pos(args, 1);
			EnumActionResult result = held == null ? EnumActionResult.PASS
					: held.func_77973_b().onItemUseFirst(player, world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, EnumHand.MAIN_HAND);
			out.append(result).append('\n');
			if (result == EnumActionResult.PASS) {
				IBlockState state = world.func_180495_p(pos);
				boolean activated = state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
				out.append(state.func_177230_c()).append(" activated: ").append(activated).append('\n');
				held = player.func_184586_b(EnumHand.MAIN_HAND);
				if (!activated && held != null)
					out.append(held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).getType()).append('\n');
			}
			break;
		case "release":
			player.stopActiveItem();
			break;
		case "tick":
			for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--)
				world.tick();
			break;
		case "place":
			world.func_180501_a(pos(args, 2), block(args[1]).func_176223_P(), 3);
			break;
		case "tp":
			player.setPosition(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
			out.append(String.format(Locale.ROOT, "at %.2f %.2f %.2f%n", player.field_70165_t, player.field_70163_u, player.field_70161_v));
			break;
		case "look":
			player.rotationYaw = Float.parseFloat(args[1]);
			player.rotationPitch = Float.parseFloat(args[2]);
			out.append("yaw ").append(player.rotationYaw).append(" pitch ").append(player.rotationPitch).append('\n');
			break;
		case "creative":
			player.field_71075_bZ.field_75098_d = args[1].equals("on");
			out.append("creative ").append(player.field_71075_bZ.field_75098_d ? "on" : "off").append('\n');
			break;
		case "wear":
			Item piece = item(args[1]);
			if (!(piece instanceof ItemArmor))
				throw new IllegalArgumentException(piece + " is not armor");
			int slot = slotOf(piece);
			player.armor[((ItemArmor) piece).slot.ordinal()] = inventory.slots[slot];
			inventory.slots[slot] = null;
			out.append("wearing ").append(piece).append(" on ").append(((ItemArmor) piece).slot).append('\n');
			break;
		case "craft":
			ItemStack[] grid = new ItemStack[9];
			for (int i = 0; i < 9; i++)
				grid[i] = args[i + 1].equals("-") ? null : stack(args[i + 1], 1);
			ItemStack crafted = GameRegistry.findMatchingRecipe(grid);
			if (crafted == null) {
				out.append("no recipe matches\n");
			} else {
				out.append("crafted ").append(crafted).append('\n');
				inventory.func_70441_a(crafted);
			}
			break;
		case "pickup":
			ItemStack picked = stack(args[1], args.length > 2 ? Integer.parseInt(args[2]) : 1);
			MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player,
					new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, picked)));
			out.append("picked up ").append(picked).append('\n');
			inventory.func_70441_a(picked);
			break;
		case "info":
			Item item = item(args[1]);
			ItemStack stack = new ItemStack(item);
			List<String> tooltip = new ArrayList<>();
			item.func_77624_a(stack, world, tooltip, null);
			for (String tip : tooltip)
				out.append("tooltip: ").append(tip).append('\n');
			out.append("tab: ").append(item.getTab() == null ? "none" : item.getTab().getLabel()).append('\n');
			out.append("stack size: ").append(item.getMaxStackSize()).append('\n');
			out.append("use: ").append(item.func_77661_b(stack)).append(" for ").append(item.func_77626_a(stack)).append(" ticks\n");
			break;
		case "tabs":
			for (CreativeTabs tab : CreativeTabs.TABS) {
				out.append(tab.getLabel()).append(" (icon ").append(tab.func_78016_d().func_77973_b()).append("):");
				for (Item member : ForgeRegistries.ITEMS.getValues())
					if (member.getTab() == tab)
						out.append(' ').append(member.getRegistryName().toString().replace(MOD_ID + ":", ""));
				out.append('\n');
			}
			break;
		case "status":
			status(out);
			break;
		default:
			throw new IllegalArgumentException("unknown command " + args[0]
					+ "; commands: give hold use useon release tick place tp look creative wear craft pickup info tabs status quit");
		}
	}

	private void status(StringBuilder out) {
		out.append(String.format(Locale.ROOT, "position %.2f %.2f %.2f, yaw %.1f pitch %.1f%n", player.field_70165_t, player.field_70163_u, player.field_70161_v,
				player.rotationYaw, player.rotationPitch));
		out.append(String.format(Locale.ROOT, "health %.1f, food %d, saturation %.2f, creative %s%n", player.health, player.foodLevel, player.saturation,
				player.field_71075_bZ.field_75098_d ? "on" : "off"));
		for (PotionEffect effect : player.effects.values())
			out.append("effect ").append(effect).append('\n');
		int protection = 0;
		for (ItemStack piece : player.armor)
			if (piece != null) {
				ItemArmor armor = (ItemArmor) piece.func_77973_b();
				protection += armor.protection;
				out.append("armor ").append(armor.slot).append(": ").append(armor).append(" protection ").append(armor.protection).append(" durability ")
						.append(armor.getMaxDamage()).append('\n');
			}
		out.append("protection ").append(protection).append('\n');
		InventoryPlayer inventory = player.field_71071_by;
		for (int i = 0; i < inventory.slots.length; i++)
			if (inventory.slots[i] != null)
				out.append("slot ").append(i).append(i == inventory.selected ? " (held)" : "").append(": ").append(inventory.slots[i]).append('\n');
		for (Entity entity : world.entities)
			if (entity != player)
				out.append("entity ").append(entity).append('\n');
	}

	/**
	 * The first inventory slot that holds the item.
	 */
	private int slotOf(Item item) {
		ItemStack[] slots = player.field_71071_by.slots;
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null && slots[i].func_77973_b() == item)
				return i;
		throw new IllegalArgumentException("no " + item + " in the inventory");
	}

	/**
	 * An item by registry name, as written or in lower case; "modernarsenal:" may be left out.
	 */
	private static Item item(String id) {
		for (String name : new String[] { id, id.toLowerCase(Locale.ROOT) }) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.contains(":") ? name : MOD_ID + ":" + name));
			if (item == null && !name.contains(":"))
				item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
			if (item != null)
				return item;
		}
		throw new IllegalArgumentException("no item " + id);
	}

	/**
	 * A stack of an item id that may end in @META.
	 */
	private static ItemStack stack(String id, int count) {
		int at = id.indexOf('@');
		return at < 0 ? new ItemStack(item(id), count) : new ItemStack(item(id.substring(0, at)), count, Integer.parseInt(id.substring(at + 1)));
	}

	private static Block block(String id) {
		Item item = item(id);
		if (!(item instanceof ItemBlock))
			throw new IllegalArgumentException(item + " is not a block");
		return ((ItemBlock) item).getBlock();
	}

	private static BlockPos pos(String[] args, int first) {
		return new BlockPos(Integer.parseInt(args[first]), Integer.parseInt(args[first + 1]), Integer.parseInt(args[first + 2]));
	}
}
