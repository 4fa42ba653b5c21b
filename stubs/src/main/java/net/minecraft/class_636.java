// Stand-in for the game's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
	private class_1799 cursor = class_1799.field_8037;

	public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
		// Moves stacks directly and ignores syncId; the game sends the click to the server.
		class_1661 inventory = player.method_31548();
		int slot = slotId < 9 ? 44 - slotId : slotId < 36 ? slotId : slotId < 45 ? slotId - 36 : 40;
		class_1799 stack = inventory.method_5438(slot);
		if (action == class_1713.field_7790) {
			inventory.method_5447(slot, cursor);
			cursor = stack;
		} else {
			// SWAP with hotbar slot `button`, or 40, the off hand.
			inventory.method_5447(slot, inventory.method_5438(button));
			inventory.method_5447(button, stack);
		}
	}
}
