// Stand-in for the game's ClientPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_746 {
	public final class_1723 field_7498 = new class_1723();
	public final List<String> messages = new ArrayList<>(), sentChat = new ArrayList<>();
	private final class_1661 inventory = new class_1661();

	public class_1661 method_31548() { return inventory; }

	public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slot == class_1304.field_6174 ? 38 : 40); }

	/**
	 * Keeps the text and ignores overlay, which in the game puts it above the hotbar.
	 */
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message.text()); }
}
