/*
 * Keeps a totem of undying in the off hand. An end-of-tick listener swap-clicks the first totem it
 * finds into slot 40, and handleClientCommand flips the static flag that both share.
 */
package ru.lorbera.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Auto totem: keeps a totem of undying in the off hand; /autototem turns it off or on.
 */
@Environment(EnvType.CLIENT)
public class PurpirautototemClient implements ClientModInitializer {
	private static boolean autoTotemEnabled = true;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			class_746 player = client.field_1724;
			if (!autoTotemEnabled || player == null || client.field_1761 == null) return;
			// Nothing is done while the off hand already holds a totem, so a swap happens only
			// once per need.
			if (player.method_6118(class_1304.field_6171).method_7909() == class_1802.field_8288) return;

			// Slot ids 9–35, then the hotbar as 36–44; button 40 swaps with the off hand.
			for (int slot = 9; slot < 45; slot++) {
				// Ids 9–35 stay as they are and 36–44 become hotbar indexes 0–8, so the main
				// inventory is searched first; a totem at hotbar index 3 is found as id 39.
				if (player.method_31548().method_5438(slot % 36).method_7909() == class_1802.field_8288) {
					client.field_1761.method_2906(player.field_7498.field_7763, slot, 40, class_1713.field_7791, player);
					return;
				}
			}
		});
	}

	/**
	 * Called by ChatScreenMixin on Enter; true keeps the line from being sent.
	 */
	public static boolean handleClientCommand(String message) {
		if (!message.equals("/autototem")) return false;

		autoTotemEnabled = !autoTotemEnabled;
		class_310 client = class_310.method_1551();
		client.field_1724.method_7353(class_2561.method_43470("Auto totem " + (autoTotemEnabled ? "on" : "off")), false);
		// Closes the chat screen the line came from.
		client.method_1507(null);
		return true;
	}
}
