/*
 * Handles item pickup events by running a server command that sets the sendCommandFeedback
 * gamerule to false, which hides command feedback messages.
 */
package mod.mcreator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class mcreator_GlobalEventsmodernarsenal {

	@SubscribeEvent
	public void onPickup(EntityItemPickupEvent event) {

		EntityPlayer player = event.getEntityPlayer();

		// Only server-side player objects trigger the command, so client-side pickup events are
		// skipped.
		if (player instanceof EntityPlayerMP) {
			MinecraftServer minecraftserver = FMLCommonHandler.instance().getMinecraftServerInstance();
			// No server instance may exist, so the command is skipped when it is null.
			if (minecraftserver != null) {
				minecraftserver.func_71187_D().func_71556_a(minecraftserver, "gamerule sendCommandFeedback false");
			}
		}

	}
}
