// Stand-in for the game's FaviconTexture.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.Identifier;

public class FaviconTexture {
	private final Identifier location;
	private NativeImage image;

	private FaviconTexture(Identifier location) { this.location = location; }

	public static FaviconTexture forServer(TextureManager textureManager, String address) {
		return new FaviconTexture(Identifier.withDefaultNamespace("servers/" + address + "/icon"));
	}

	/**
	 * Any size is kept; the game's FaviconTexture rejects an image that is not 64 by 64 pixels.
	 */
	public void upload(NativeImage image) { this.image = image; }

	public void clear() { image = null; }

	public void close() { clear(); }

	public Identifier textureLocation() { return image != null ? location : Identifier.withDefaultNamespace("textures/misc/unknown_server.png"); }
}
