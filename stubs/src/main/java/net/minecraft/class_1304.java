// Stand-in for the game's EquipmentSlot, with the inventory slot each one wears.
package net.minecraft;

public enum class_1304 {
	field_6174(38), field_6171(40);

	final int index;

	class_1304(int index) { this.index = index; }
}
