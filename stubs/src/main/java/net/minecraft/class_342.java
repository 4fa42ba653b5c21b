// Stand-in for the game's TextFieldWidget.
package net.minecraft;

public class class_342 {
	private String text = "";

	public String method_1882() { return text; }

	public void method_1852(String text) { this.text = text; }
}
