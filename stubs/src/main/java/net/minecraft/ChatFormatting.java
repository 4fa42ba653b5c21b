// Stand-in for the game's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
	/**
	 * Only RED; the game's ChatFormatting has every formatting code.
	 */
	RED(0xffff5555);

	public final int color;

	ChatFormatting(int color) { this.color = color; }
}
