// Stand-in for the game's EquipmentSlot.
package net.minecraft;

/**
 * Two constants only; the game's EquipmentSlot has more.
 */
public enum class_1304 { field_6174, field_6171 }
