// Stand-in for the game's PlayerInventory: 0-8 hotbar, 9-35 main, 36-39 armour, 40 off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[41];

	public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

	/**
	 * Slots outside 0–40 throw here; the game's inventory returns the empty stack.
	 */
	public class_1799 method_5438(int slot) { return stacks[slot]; }

	public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
