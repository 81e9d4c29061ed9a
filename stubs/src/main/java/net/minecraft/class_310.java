// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): player, world, sound manager and the
// integrated server, set by the host.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_1132 server;
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1132 method_1576() {
        return server;
    }
}
