/*
 * Registers one key binding, defaulting to R. At the end of every client tick it calls handleSwap
 * while the binding's method_1436 check reports a press; handleSwap then guards against missing
 * player or world and against a swap already running.
 */
package ru.lorbera.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MainClient implements ClientModInitializer {
	private static class_304 elytraSwapKey;

	@Override
	public void onInitializeClient() {
		// Регистрация клавиши R
		elytraSwapKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.lorbera_elytraswap.swap",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_R,
				"category.lorbera_elytraswap.general"
		));
		
		// Обработчик тиков для проверки нажатия клавиши
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (elytraSwapKey.method_1436()) {
				ElytraSwapHandler.handleSwap(client);
			}
		});
	}
}
