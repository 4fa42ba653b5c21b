// Stand-in for the game's Font: 6 pixels a character.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	/**
	 * The game's Font sums each glyph's own width.
	 */
	public int width(Component text) { return text.getString().length() * 6; }

	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		return Arrays.stream(text.getString().replaceAll("(.{1," + maxWidth / 6 + "})( |$)", "$1\n").split("\n"))
				.<FormattedCharSequence>map(line -> new Component(line, text.getStyle())).toList();
	}
}
