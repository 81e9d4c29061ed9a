// Stand-in for Minecraft 1.20.1's ItemGroups (class_7706): registers the vanilla Ingredients group.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41062 = register("ingredients");

    private static class_5321<class_1761> register(String name) {
        class_2960 id = new class_2960("minecraft", name);
        class_2378.method_10230(class_7923.field_44687, id, new class_1761.class_7913().method_47321(class_2561.method_43471("itemGroup." + name)).method_47324());
        return new class_5321<>(id);
    }
}
