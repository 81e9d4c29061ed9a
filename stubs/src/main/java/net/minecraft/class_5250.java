// Stand-in for Minecraft 1.20.1's MutableText (class_5250): a translation key.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String key;

    public class_5250(String key) {
        this.key = key;
    }
}
