// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.client.renderer.entity;

/**
 * Stand-in for Minecraft's render manager; nothing is drawn.
 */
public class RenderManager {
}
