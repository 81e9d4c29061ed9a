package net.EllaRel.gnome.sound;

import net.EllaRel.gnome.GnomeChronicles;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * The tone GnomeChroniclesClient loops while the flute is played, registered as
     * gnomemod:flautesound when this class first loads.
     */
    public static final class_3414 FLAUTESOUND = registerSoundEvent("flautesound");

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960(GnomeChronicles.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * This only logs, but calling it forces this class to load, which registers the sound above.
     */
    public static void registerSounds() {
        GnomeChronicles.LOGGER.info("Registering Mod Sounds for gnomemod");
    }
}
