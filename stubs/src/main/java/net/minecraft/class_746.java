// Stand-in for the game's ClientPlayerEntity: inventory, equipped stacks, screen handler and chat.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_746 {
	public final class_1723 field_7498 = new class_1723();
	/** Messages shown to the player, and chat lines sent to the server. */
	public final List<String> messages = new CopyOnWriteArrayList<>(), sentChat = new CopyOnWriteArrayList<>();
	private final class_1661 inventory = new class_1661();

	public class_1661 method_31548() { return inventory; }

	public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slot.index); }

	public void method_7353(class_2561 message, boolean overlay) { messages.add(message.text()); }
}
