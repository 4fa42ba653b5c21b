// Stand-in for the game's TextureManager: the images uploaded under each location.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public class TextureManager {
	public final Map<Identifier, NativeImage> textures = new HashMap<>();
}
