// Stand-in for the game's TextureManager.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
