// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
	public int width, height;
	protected final Font font = new Font();
	protected final Component title;

	protected Screen(Component title) { this.title = title; }
}
