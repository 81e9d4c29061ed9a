/*
 * Client-only setup: registers renderers for the two mod entities and the magic dust particle
 * factory, binds a key to G, and adds a handler that runs at the end of every client tick. While
 * the key is held with ModItems.FLAUTE_MAGE in the main hand, the handler counts ticks, keeps the
 * flute sound going and shows note particles every PARTICLE_DELAY ticks. At TICKS_TO_SPAWN it
 * sends the spawn message to the server and shows a burst around the player. Releasing the key
 * stops the sound and zeroes both counters, which live in instance fields between ticks.
 */
package net.EllaRel.gnome;

import net.EllaRel.gnome.entity.ModEntities;
import net.EllaRel.gnome.entity.client.MageDiscipleRenderer;
import net.EllaRel.gnome.entity.client.MageRenderer;
import net.EllaRel.gnome.item.ModItems;
import net.EllaRel.gnome.particle.ModParticles;
import net.EllaRel.gnome.particle.custom.MagicDustParticle;
import net.EllaRel.gnome.sound.ModSounds;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1109;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class GnomeChroniclesClient implements ClientModInitializer {
    /**
     * Static so other classes can read the binding; it is assigned once in onInitializeClient and
     * polled on every tick.
     */
    public static class_304 useFluteKeyBinding;
    /**
     * Ticks the key has been held with the flute in the main hand; reaching TICKS_TO_SPAWN
     * triggers the summon.
     */
    private int useFluteTicks = 0;
    private static final int TICKS_TO_SPAWN = 160; // 8 Sekunden (20 Ticks = 1 Sekunde)
    /**
     * Tick spacing between note particle bursts.
     */
    private static final int PARTICLE_DELAY = 10;
    /**
     * Advanced and reset together with useFluteTicks, so notes appear on ticks 10, 20, … 160 of a
     * hold.
     */
    private int particleTicks = 0;
    /**
     * The flute sound currently started, kept so it can be stopped on release or replaced once it
     * has finished.
     */
    private class_1109 fluteSoundInstance;

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.MAGE, MageRenderer::new);
        EntityRendererRegistry.register(ModEntities.MAGE_GNOME_DISCIPLE, MageDiscipleRenderer::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.MAGIC_DUST_PARTICLE, MagicDustParticle.Factory::new);

        useFluteKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mymod.use_flute",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.mymod.keybinds"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // If the key is held but the main-hand item is not the flute, the counters neither
            // advance nor reset, so a partial hold keeps its count until the key is released.
            if (useFluteKeyBinding.method_1434()) {
                if (client.field_1724.method_6047().method_7909() == ModItems.FLAUTE_MAGE) {
                    useFluteTicks++;
                    particleTicks++;

                    // Starte den Flötenton, falls er noch nicht abgespielt wird
                    if (fluteSoundInstance == null || !client.method_1483().method_4877(fluteSoundInstance)) {
                        // A new instance is made when none exists or the old one has stopped
                        // playing, so the sound restarts after each play-through while the key
                        // stays down.
                        fluteSoundInstance = class_1109.method_4757(ModSounds.FLAUTESOUND, 1.0F, 1.0F);
                        client.method_1483().method_4873(fluteSoundInstance);
                    }

                    // Partikel-Logik alle 10 Ticks
                    if (particleTicks % PARTICLE_DELAY == 0) {
                        spawnNoteParticles(client);
                    }

                    // Wenn das Flötenspielen 8 Sekunden dauert, wird der Magier beschworen und die Beschwörungspartikel erscheinen
                    if (useFluteTicks >= TICKS_TO_SPAWN) {
                        // Both counters return to 0 but the sound keeps running, so holding the
                        // key on sends another message every further 160 ticks.
                        ModMessages.sendSpawnMageMessage();
                        useFluteTicks = 0;
                        particleTicks = 0;

                        // **Spielerzentrierte Beschwörungspartikel**
                        spawnSpecialParticles(client);
                    }
                }
            } else {
                // Stoppe den Flötenton, wenn die Taste losgelassen wird
                if (fluteSoundInstance != null) {
                    // The stored instance is stopped and cleared so the next press starts a fresh
                    // sound.
                    client.method_1483().method_4870(fluteSoundInstance);
                    fluteSoundInstance = null;
                }

                // Setze den Zähler und Partikel zurück, wenn die Taste losgelassen wird
                useFluteTicks = 0;
                particleTicks = 0;
            }
        });
    }

    /**
     * Places notes near the player's hand. It starts at the player position, raised by method_5751
     * minus 0.1. It then moves 0.5 along the method_5828 vector and 0.3 along that vector rotated
     * by -90 degrees with method_1024.
     */
    private void spawnNoteParticles(class_310 client) {
        class_243 pos = client.field_1724.method_19538()
                .method_1031(0, client.field_1724.method_5751() - 0.1, 0)
                .method_1019(client.field_1724.method_5828(1.0F).method_1021(0.5))
                .method_1019(client.field_1724.method_5828(1.0F).method_1024((float) Math.toRadians(-90)).method_1021(0.3));

        double x = pos.field_1352;
        double y = pos.field_1351;
        double z = pos.field_1350;

        // Five particles per call, each jittered by method_43059 scaled 0.3 on x and z and 0.2 on
        // y, with no motion.
        for (int i = 0; i < 5; ++i) {
            client.field_1687.method_8406(class_2398.field_11224,
                    x + client.field_1687.field_9229.method_43059() * 0.3,
                    y + client.field_1687.field_9229.method_43059() * 0.2,
                    z + client.field_1687.field_9229.method_43059() * 0.3,
                    0, 0, 0);
        }
    }

    /**
     * Twenty particles scattered around the player's own position with method_43059 offsets scaled
     * by 2.0 on every axis, with no motion. They are drawn only on this client, next to the
     * message sent to the server.
     */
    private void spawnSpecialParticles(class_310 client) {
        class_243 pos = client.field_1724.method_19538();
        double x = pos.field_1352;
        double y = pos.field_1351;
        double z = pos.field_1350;

        for (int i = 0; i < 20; i++) {
            client.field_1687.method_8406(class_2398.field_11207,
                    x + client.field_1687.field_9229.method_43059() * 2.0,
                    y + client.field_1687.field_9229.method_43059() * 2.0,
                    z + client.field_1687.field_9229.method_43059() * 2.0,
                    0, 0, 0);
        }
    }
}
