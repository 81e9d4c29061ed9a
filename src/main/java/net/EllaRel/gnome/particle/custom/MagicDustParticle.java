/*
 * Moves a dust particle along a rising spiral around its spawn point while its size pulses and it
 * fades out over an 80-tick life. The Factory builds each particle with the sprite set it holds;
 * the constructor fixes a random radius and climb rate, and each tick recomputes position, size
 * and alpha from elapsed ticks.
 */
package net.EllaRel.gnome.particle.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class MagicDustParticle extends class_4003 {
    private final double initialX;
    private final double initialZ;
    private final double radius;
    private final double verticalSpeed;

    protected MagicDustParticle(class_638 level, double xCoord, double yCoord, double zCoord, class_4002 spriteSet, double xd, double yd, double zd) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);
        this.field_28786 = 1.0f;
        this.field_3852 = xd;
        this.field_3869 = yd;
        this.field_3850 = zd;
        this.field_17867 *= 0.1f;
        this.field_3847 = 80;
        this.method_18142(spriteSet);

        // Store initial position for spiral calculation
        this.initialX = xCoord;
        this.initialZ = zCoord;
        // A random draw of 0.5 gives a radius of 0.4, and the same draw gives a climb of 0.02 per
        // tick.
        this.radius = this.field_3851.field_9229.method_43058() * 0.4 + 0.2;
        this.verticalSpeed = this.field_3851.field_9229.method_43058() * 0.02 + 0.01;
    }

    @Override
    public void method_3070() {
        // The base tick runs first so the spiral position set below replaces what it computed; the
        // angle grows by 4π over 80 ticks, two full turns, so at tick 20 the particle sits one
        // radius on the negative-x side of its start.
        super.method_3070();

        // Update position based on spiral pattern
        double angle = (double) this.field_3866 / this.field_3847 * Math.PI * 4;
        this.field_3874 = initialX + Math.cos(angle) * radius;
        this.field_3871 = initialZ + Math.sin(angle) * radius;
        this.field_3854 += verticalSpeed;

        // Update size for shimmering effect
        this.field_17867 = 0.1f + 0.05f * class_3532.method_15374((float) ((float) this.field_3866 / this.field_3847 * Math.PI * 6));

        fadeOut();
    }

    private void fadeOut() {
        // At tick 40 of 80 the alpha is 0.5, reaching 0 at tick 80.
        this.field_3841 = (-(1.0F / this.field_3847) * this.field_3866 + 1.0F);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        public Factory(class_4002 spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public class_703 method_3090(class_2400 particleType, class_638 level,
                                       double x, double y, double z,
                                       double dx, double dy, double dz) {
            return new MagicDustParticle(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
