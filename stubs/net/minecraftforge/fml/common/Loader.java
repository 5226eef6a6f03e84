// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge's mod loader: loads one @Mod class on a side. It registers Minecraft's own
 * entries, starts the server (and on the client the Minecraft client), sets the mod being loaded,
 * constructs the class, sets its @Mod.Instance and @SidedProxy fields, then calls its
 * @Mod.EventHandler methods with the pre-initialization, initialization and server-starting events.
 */
public class Loader {
	private static String activeModId = "minecraft";
	private static Object mod;

	public static String activeModId() {
		return activeModId;
	}

	public static Object modInstance() {
		return mod;
	}

	public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
		if (mod != null)
			throw new IllegalStateException("a mod is already loaded");
		for (Class<?> own : new Class<?>[] { Blocks.class, Items.class })
			Class.forName(own.getName(), true, own.getClassLoader());
		FMLCommonHandler.instance().start(new MinecraftServer());
		if (side == Side.CLIENT)
			Minecraft.start();
		activeModId = modClass.getAnnotation(Mod.class).modid();
		mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			// The instance is set whatever its value names, unlike Forge, which fills it with the
			// mod of that id.
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			else if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
		}
		// No post-initialization event is sent between initialization and server starting, unlike
		// Forge, so a handler taking FMLPostInitializationEvent is never called.
		for (FMLStateEvent event : new FMLStateEvent[] { new FMLPreInitializationEvent(side), new FMLInitializationEvent(side),
				new FMLServerStartingEvent(side) })
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		return mod;
	}
}
