// Stand-in for the game's Item.
package net.minecraft;

/**
 * Equal when names match; the game's Item compares by identity.
 */
public record class_1792(String name) {
	@Override
	public String toString() { return name; }
}
