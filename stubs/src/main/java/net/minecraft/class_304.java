// Stand-in for Minecraft 1.20.1's KeyBinding (class_304): pressed state set by the host.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
