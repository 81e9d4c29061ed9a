/*
 * Creates one simple particle type and, when registerParticles runs, registers it under the id
 * gnomemod:magic_dust_particle so it can be spawned by that id.
 */
package net.EllaRel.gnome.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 MAGIC_DUST_PARTICLE = FabricParticleTypes.simple();

    public static void registerParticles() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("gnomemod", "magic_dust_particle"), MAGIC_DUST_PARTICLE);
    }
}
