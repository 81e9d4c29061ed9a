// Stand-in for Minecraft 1.20.1's StatusEffects (class_1294): LEVITATION, SLOWNESS, GLOWING, HASTE.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5902 = new class_1291(), field_5909 = new class_1291(),
            field_5912 = new class_1291(), field_5917 = new class_1291();
}
