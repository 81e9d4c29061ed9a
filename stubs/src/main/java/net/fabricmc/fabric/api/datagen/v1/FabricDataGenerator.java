// Stand-in for Fabric API's FabricDataGenerator: packs of providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        this.output = new FabricDataOutput(outputFolder);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public void run() throws IOException {
        for (Pack pack : packs) {
            for (FabricModelProvider provider : pack.providers) {
                provider.run();
            }
        }
    }

    /**
     * Fabric API's Pack accepts any DataProvider, but this stub's packs hold only
     * FabricModelProvider instances.
     */
    public final class Pack {
        private final List<FabricModelProvider> providers = new ArrayList<>();

        public <T extends FabricModelProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public interface Factory<T extends FabricModelProvider> {
            T create(FabricDataOutput output);
        }
    }
}
