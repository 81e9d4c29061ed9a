/*
 * Starts the mod, spawns one magic dust particle through the client world at (10, 64, -4), then
 * ticks it by hand. The test checks the particle's class and starting fields. It checks its
 * horizontal distance and rising height over the first 20 ticks and a field value after them. It
 * also checks when method_3086 turns false.
 */
package net.EllaRel.gnome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.EllaRel.gnome.particle.ModParticles;
import net.EllaRel.gnome.particle.custom.MagicDustParticle;
import net.minecraft.class_638;
import net.minecraft.class_703;
import org.junit.jupiter.api.Test;

class MagicDustParticleTest {
    private final class_638 world = new class_638();

    @Test
    void clientParticleSpiralsUpAndFadesOverEightyTicks() {
        Host.server(); // starts the mod, whose client entrypoint registers the particle factory
        // The spawn is at x 10, y 64, z -4 with zero velocity, and the radius check below measures
        // from this point's x and z.
        world.method_8406(ModParticles.MAGIC_DUST_PARTICLE, 10, 64, -4, 0, 0, 0);
        class_703 particle = assertInstanceOf(MagicDustParticle.class, world.liveParticles.get(0));
        assertEquals(80, particle.field_3847);
        assertEquals(64, particle.field_3854);
        double lastY = particle.field_3854;
        float firstScale = 0;
        for (int tick = 1; tick <= 20; tick++) {
            particle.method_3070();
            // Horizontal distance from the spawn column: field_3874 - 10 and field_3871 + 4 (that
            // is, minus -4) are the offsets from x 10 and z -4.
            double radius = Math.hypot(particle.field_3874 - 10, particle.field_3871 + 4);
            assertTrue(radius >= 0.2 && radius <= 0.6, "radius " + radius);
            assertTrue(particle.field_3854 > lastY);
            lastY = particle.field_3854;
            // Keeps field_17867 as read after tick 1; on later ticks the ternary returns the
            // stored value unchanged.
            firstScale = tick == 1 ? ((MagicDustParticle) particle).field_17867 : firstScale;
        }
        assertEquals(0.75F, particle.field_3841, 1e-6);
        assertNotEquals(firstScale, ((MagicDustParticle) particle).field_17867);
        // With these 60 calls the particle has been ticked 80 times, the same count asserted for
        // field_3847 at spawn.
        for (int tick = 21; tick <= 80; tick++) {
            particle.method_3070();
        }
        // method_3086 must still be true after the 80th tick and become false after the 81st.
        assertTrue(particle.method_3086());
        particle.method_3070();
        assertFalse(particle.method_3086());
    }
}
