// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Minecraft's entity renderer; nothing is drawn.
 */
public abstract class Render<T extends Entity> {
}
