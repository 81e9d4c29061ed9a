// Stand-in for Minecraft 1.20.1's ParticleTypes (class_2398): the vanilla particles the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11224 = new class_2400(), field_11207 = new class_2400(),
            field_11203 = new class_2400(), field_11208 = new class_2400(), field_11204 = new class_2400(),
            field_11215 = new class_2400();
}
