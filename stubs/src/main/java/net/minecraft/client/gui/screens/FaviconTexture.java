// Stand-in for the game's FaviconTexture: a server's icon in the TextureManager, the default icon until one is uploaded.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.Identifier;

public class FaviconTexture implements AutoCloseable {
	private static final Identifier MISSING_LOCATION = Identifier.withDefaultNamespace("textures/misc/unknown_server.png");
	private final TextureManager textureManager;
	private final Identifier location;

	private FaviconTexture(TextureManager textureManager, Identifier location) {
		this.textureManager = textureManager;
		this.location = location;
	}

	public static FaviconTexture forServer(TextureManager textureManager, String address) {
		return new FaviconTexture(textureManager, Identifier.withDefaultNamespace("servers/" + address + "/icon"));
	}

	public void upload(NativeImage image) { textureManager.textures.put(location, image); }

	public void clear() { textureManager.textures.remove(location); }

	public Identifier textureLocation() { return textureManager.textures.containsKey(location) ? location : MISSING_LOCATION; }

	@Override
	public void close() { clear(); }
}
