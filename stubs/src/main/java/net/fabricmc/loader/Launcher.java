// Stand-in for the Fabric loader's launch (the host's part): reads fabric.mod.json, runs the mod's main
// then client entrypoints once and prints what they registered; "datagen <folder>" then runs the
// fabric-datagen entrypoints into that folder.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5132;
import net.minecraft.class_638;
import net.minecraft.class_7923;

public final class Launcher {
    private static boolean started;

    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (InputStreamReader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String id = mod.get("id").getAsString();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (!started) {
            started = true;
            for (Object entrypoint : create(entrypoints, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
            // Client entrypoints run here unconditionally, right after main, whereas the Fabric
            // loader runs them only on a physical client.
            for (Object entrypoint : create(entrypoints, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
            report(id);
        }
        if (args.length == 2 && args[0].equals("datagen")) {
            for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
                FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[1]));
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                generator.run();
            }
            System.out.println("datagen written to " + args[1]);
        }
    }

    private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(key)) {
            for (JsonElement className : entrypoints.getAsJsonArray(key)) {
                created.add(Class.forName(className.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }

    /**
     * The Fabric loader prints no such registration report; tests match against these lines.
     */
    private static void report(String id) {
        print("item", class_7923.field_41178, id);
        class_7923.field_41177.entries().forEach((typeId, type) -> {
            if (typeId.method_12836().equals(id)) {
                System.out.println("entity type " + typeId + " " + class_5132.DEFAULTS.get(type).values);
            }
        });
        print("particle type", class_7923.field_41180, id);
        print("sound event", class_7923.field_41172, id);
        print("item group", class_7923.field_44687, id);
        ServerPlayNetworking.RECEIVERS.keySet().forEach(channel -> System.out.println("packet receiver " + channel));
        EntityRendererRegistry.FACTORIES.keySet().forEach(type -> System.out.println("entity renderer " + class_7923.field_41177.getId(type)));
        class_638.FACTORIES.keySet().forEach(type -> System.out.println("particle factory " + class_7923.field_41180.getId(type)));
        for (class_304 keyBinding : KeyBindingHelper.KEY_BINDINGS) {
            System.out.println("key binding " + keyBinding.translationKey + " " + keyBinding.code);
        }
        System.out.println("use block listeners " + UseBlockCallback.EVENT.listeners().size());
        System.out.println("end client tick listeners " + ClientTickEvents.END_CLIENT_TICK.listeners().size());
    }

    private static void print(String what, class_2378<?> registry, String id) {
        for (class_2960 entry : registry.entries().keySet()) {
            if (entry.method_12836().equals(id)) {
                System.out.println(what + " " + entry);
            }
        }
    }
}
