// Stand-in for the game's FormattedCharSequence: a line of text ready to draw.
package net.minecraft.util;

public interface FormattedCharSequence {
	String getString();
}
