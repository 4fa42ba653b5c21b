// Stand-in for the game's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = new class_1792("air");
	public static final class_1792 field_8833 = new class_1792("elytra");
	public static final class_1792 field_8577 = new class_1792("leather_chestplate");
	public static final class_1792 field_8873 = new class_1792("chainmail_chestplate");
	public static final class_1792 field_8523 = new class_1792("iron_chestplate");
	public static final class_1792 field_8678 = new class_1792("golden_chestplate");
	public static final class_1792 field_8058 = new class_1792("diamond_chestplate");
	public static final class_1792 field_22028 = new class_1792("netherite_chestplate");
	public static final class_1792 field_8288 = new class_1792("totem_of_undying");
}
