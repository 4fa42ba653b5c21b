// Stand-in for the game's GuiGraphicsExtractor: keeps each draw call as text.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<String> calls = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) { add("fill", "", x1, y1, x2 - x1, y2 - y1, color); }

	/**
	 * Pipeline, u, v and texture size are ignored here, while the game's blit samples the texture
	 * region they select.
	 */
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		add("blit", texture, x, y, width, height, -1);
	}

	public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) { add("sprite", sprite, x, y, width, height, -1); }

	public void text(Font font, Object text, int x, int y, int color) {
		Component line = text instanceof Component component ? component : Component.literal((String) text);
		add("text", line.getString(), x, y, font.width(line), 9, line.getStyle() != null ? line.getStyle().color : color);
	}

	private void add(String kind, Object what, int x, int y, int width, int height, int color) {
		calls.add(String.format("%s %s %d,%d %dx%d %08x", kind, what, x, y, width, height, color));
	}
}
