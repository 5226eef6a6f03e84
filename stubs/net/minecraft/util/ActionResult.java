// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.util;

/**
 * Stand-in for Minecraft's ActionResult: the outcome of a use; the stack it names is the one the
 * player already holds.
 */
public class ActionResult<T> {
	private final EnumActionResult type;

	/**
	 * Drops the result, which Minecraft keeps for getResult.
	 */
	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
	}

	public EnumActionResult getType() {
		return type;
	}
}
