// Stand-in for the game's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
	public static final Component EMPTY = Component.literal("");
}
