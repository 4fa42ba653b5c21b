// Stand-in for the game's Font: every character advances 6 pixels; split wraps at spaces.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public int width(FormattedCharSequence text) { return text.getString().length() * 6; }

	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String line = "";
		for (String word : text.getString().split(" ")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			if (longer.length() * 6 > maxWidth && !line.isEmpty()) {
				lines.add(Component.literal(line).withStyle(text.getStyle()));
				longer = word;
			}
			line = longer;
		}
		lines.add(Component.literal(line).withStyle(text.getStyle()));
		return lines;
	}
}
