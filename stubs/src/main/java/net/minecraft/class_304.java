// Stand-in for the game's KeyBinding.
package net.minecraft;

import java.util.*;

public class class_304 {
	private static final List<class_304> bindings = new ArrayList<>();
	private final int code;
	private int presses;

	/**
	 * Keeps only the key code; id, type and category are ignored, unlike the game's KeyBinding.
	 */
	public class_304(String id, class_3675.class_307 type, int code, String category) {
		this.code = code;
		bindings.add(this);
	}

	public static void press(int code) {
		for (class_304 binding : bindings) if (binding.code == code) binding.presses++;
	}

	public boolean method_1436() { return presses > 0 && presses-- > 0; }
}
