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
 * Auto totem: keeps a totem of undying in the off hand while it is on; /autototem turns it off or on.
 */
@Environment(EnvType.CLIENT)
public class PurpirautototemClient implements ClientModInitializer {
	private static boolean autoTotemEnabled = true;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (!autoTotemEnabled || client.field_1724 == null || client.field_1761 == null) return;

			class_746 player = client.field_1724;
			if (player.method_6118(class_1304.field_6171).method_7909() == class_1802.field_8288) return;

			int totemSlot = findTotemInInventory(player);
			if (totemSlot != -1) {
				// Button 40 swaps the clicked slot with the off hand.
				client.field_1761.method_2906(player.field_7498.field_7763, totemSlot, 40, class_1713.field_7791, player);
			}
		});
	}

	/**
	 * Called by ChatScreenMixin with the chat line on Enter; true keeps the line from being sent.
	 */
	public static boolean handleClientCommand(String message) {
		if (!message.equals("/autototem")) return false;

		autoTotemEnabled = !autoTotemEnabled;
		class_310 client = class_310.method_1551();
		if (client.field_1724 != null) {
			client.field_1724.method_7353(class_2561.method_43470("Auto totem " + (autoTotemEnabled ? "on" : "off")), false);
		}
		client.method_1507(null);
		return true;
	}

	/**
	 * Searches 9–35 first, then the hotbar, returned as slot ids 36–44.
	 */
	private static int findTotemInInventory(class_746 player) {
		for (int i = 9; i < 36; i++) {
			if (player.method_31548().method_5438(i).method_7909() == class_1802.field_8288) return i;
		}

		for (int i = 0; i < 9; i++) {
			if (player.method_31548().method_5438(i).method_7909() == class_1802.field_8288) return i + 36;
		}

		return -1;
	}
}
