/*
 * Registers a common Fabric mod entry point whose initializer does nothing.
 */
package ru.lorbera;

import net.fabricmc.api.ModInitializer;

public class Serverinfohud implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
