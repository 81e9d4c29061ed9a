// Stand-in for Fabric API's FabricModelProvider: writes each collected item model as {"parent": id}.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7923;

public abstract class FabricModelProvider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    public void run() throws IOException {
        class_4910 blockStateModelGenerator = new class_4910();
        generateBlockStateModels(blockStateModelGenerator);
        // This stub discards the item generator's output and writes only item-model parents from
        // the block-state generator, while Fabric API also writes block states and item models.
        generateItemModels(new class_4915());
        for (Map.Entry<class_1792, class_2960> model : blockStateModelGenerator.itemModels.entrySet()) {
            class_2960 id = class_7923.field_41178.getId(model.getKey());
            Path file = output.getPath().resolve("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json");
            JsonObject json = new JsonObject();
            json.addProperty("parent", model.getValue().toString());
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        }
    }
}
