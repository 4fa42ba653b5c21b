// Stand-in for the game's ChatScreen.
package net.minecraft;

public class class_408 {
	protected class_342 chatField = new class_342();

	public class_408(String text) { chatField.method_1852(text); }

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Every line, commands too, goes to sentChat; the game sends a line starting with / as a
		// command.
		if (keyCode != 257) return false;
		class_310 client = class_310.method_1551();
		client.field_1724.sentChat.add(chatField.method_1882());
		client.method_1507(null);
		return true;
	}
}
