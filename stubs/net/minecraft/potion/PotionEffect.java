// Part of the plain stand-in of Minecraft and Forge that lets the mod run here (see README.md).
package net.minecraft.potion;

/**
 * Stand-in for Minecraft's PotionEffect: a potion with its ticks left and amplifier.
 */
public class PotionEffect {
	private final Potion potion;
	private final int amplifier;
	private int duration;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion getPotion() {
		return potion;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * Counts one tick down; false once none is left.
	 */
	public boolean tick() {
		// Only counts down; Minecraft's onUpdate also applies the effect to its entity.
		return --duration > 0;
	}

	@Override
	public String toString() {
		return potion + " x" + amplifier + " " + duration + " ticks";
	}
}
