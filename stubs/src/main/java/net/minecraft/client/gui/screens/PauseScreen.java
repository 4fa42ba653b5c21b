// Stand-in for the game's PauseScreen.
package net.minecraft.client.gui.screens;

import java.util.List;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
	public PauseScreen() { super(Component.literal("Game Menu")); }

	/**
	 * Draws only the title; the game's pause screen also renders its buttons.
	 */
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
		graphics.text(font, title, (width - font.width(title)) / 2, 40, 0xffffffff);
	}

	// Draws one frame.
	public List<String> frame(int width, int height) {
		this.width = width;
		this.height = height;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		extractRenderState(graphics, 0, 0, 0f);
		return graphics.calls;
	}
}
