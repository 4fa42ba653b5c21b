// Stand-in for the game's GuiGraphicsExtractor: keeps each draw call, in order, as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphicsExtractor {
	public final List<String> calls = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) { add("fill", "", x1, y1, x2 - x1, y2 - y1, color); }

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		add("blit", texture, x, y, width, height, 0xffffffff);
	}

	public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) { add("sprite", sprite, x, y, width, height, 0xffffffff); }

	public void text(Font font, String text, int x, int y, int color) { text(font, Component.literal(text), x, y, color); }

	public void text(Font font, FormattedCharSequence text, int x, int y, int color) {
		int shown = text instanceof Component styled && styled.getStyle() != null ? styled.getStyle().color : color;
		add("text", text.getString(), x, y, font.width(text), 9, shown);
	}

	private void add(String kind, Object what, int x, int y, int width, int height, int color) {
		calls.add(String.format("%s '%s' at %d,%d size %dx%d colour %08x", kind, what, x, y, width, height, color));
	}
}
