/*
 * Fabric data-generation entry point, client-side only, that creates one data pack when data
 * generation runs.
 */
package ru.lorbera.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class ServerinfohudDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// The pack gets no providers here, so this run adds no generated files to it.
		fabricDataGenerator.createPack();
	}
}
