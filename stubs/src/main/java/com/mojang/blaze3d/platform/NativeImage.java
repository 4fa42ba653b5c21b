// Stand-in for the game's NativeImage: a decoded image.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Objects;
import javax.imageio.ImageIO;

public record NativeImage(BufferedImage image) {
	/**
	 * Unreadable bytes throw NullPointerException here; the game's NativeImage.read throws
	 * IOException.
	 */
	public static NativeImage read(byte[] bytes) throws IOException {
		return new NativeImage(Objects.requireNonNull(ImageIO.read(new ByteArrayInputStream(bytes))));
	}
}
