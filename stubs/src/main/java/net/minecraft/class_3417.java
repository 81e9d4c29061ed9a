// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15152 = vanilla("field_15152"), field_15076 = vanilla("field_15076"),
            field_15150 = vanilla("field_15150"), field_14908 = vanilla("field_14908"), field_14588 = vanilla("field_14588");

    private static class_3414 vanilla(String name) {
        return class_3414.method_47908(new class_2960("minecraft", name));
    }
}
