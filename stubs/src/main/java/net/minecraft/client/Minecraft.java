// Stand-in for the game's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public boolean localServer;
	public ServerData currentServer;

	public static Minecraft getInstance() { return instance; }

	public boolean isLocalServer() { return localServer; }

	public ServerData getCurrentServer() { return currentServer; }

	/**
	 * A new manager each call; the game returns its single texture manager.
	 */
	public TextureManager getTextureManager() { return new TextureManager(); }
}
