// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraftforge.fml.common.eventhandler;

/**
 * Stand-in for Forge's event base class.
 */
public class Event {
}
