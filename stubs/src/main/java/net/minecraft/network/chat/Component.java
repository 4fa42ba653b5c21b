// Stand-in for the game's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.util.FormattedCharSequence;

public record Component(String getString, ChatFormatting getStyle) implements FormattedCharSequence {
	public static Component literal(String text) { return new Component(text, null); }

	/**
	 * Returns the same record; the game's copy gives a new mutable component.
	 */
	public Component copy() { return this; }

	public Component withStyle(ChatFormatting style) { return new Component(getString, style); }
}
