// Stand-in for the game's InventoryScreen.
package net.minecraft;

public class class_490 {
	public class_490(class_746 player) {
	}
}
