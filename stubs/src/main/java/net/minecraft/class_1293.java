// Stand-in for Minecraft 1.20.1's StatusEffectInstance (class_1293): effect, duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private final int duration;
    private final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    /**
     * Ambient and visible are ignored here, while Minecraft's status effect instance stores both
     * flags.
     */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 getEffectType() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }
}
