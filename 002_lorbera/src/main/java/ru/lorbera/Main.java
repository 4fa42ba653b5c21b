/*
 * Mod-wide entry point; does nothing at startup, the swap logic is registered on the client side.
 */
package ru.lorbera;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
