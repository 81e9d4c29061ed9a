/*
 * Hooks the mod into Fabric's data generator by creating one pack and giving it ModModelProvider,
 * whose model files are written when data generation runs.
 */
package net.EllaRel.gnome;

import net.EllaRel.gnome.data.ModModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entry point, named under fabric-datagen in fabric.mod.json.
 */
public class GnomeChroniclesDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModModelProvider::new);
    }
}
