// Stand-in for the game's PauseScreen: draws its title.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
	public PauseScreen() { super(Component.literal("Game Menu")); }

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
		graphics.text(font, title, (width - font.width(title)) / 2, 40, 0xffffffff);
	}
}
