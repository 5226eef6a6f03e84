package net.minecraft.client.renderer.entity;

/**
 * Stand-in for Minecraft's render manager; nothing is drawn.
 */
public class RenderManager {
}
