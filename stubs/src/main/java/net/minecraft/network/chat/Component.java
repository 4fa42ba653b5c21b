// Stand-in for the game's Component: text with an optional colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.util.FormattedCharSequence;

public class Component implements FormattedCharSequence {
	private final String text;
	private ChatFormatting style;

	private Component(String text) { this.text = text; }

	public static Component literal(String text) { return new Component(text); }

	@Override
	public String getString() { return text; }

	public ChatFormatting getStyle() { return style; }

	public Component copy() { return literal(text).withStyle(style); }

	public Component withStyle(ChatFormatting style) {
		this.style = style;
		return this;
	}
}
