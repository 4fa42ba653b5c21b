/*
 * Registers a client-side Fabric entry point with an empty initialization hook.
 */
package ru.lorbera.client;

import net.fabricmc.api.ClientModInitializer;

public class ServerinfohudClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
