// Stand-in for Minecraft 1.20.1's DataTracker (class_2945): keys must be tracked before use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Ignores the entity class: one global counter numbers every key, where Minecraft counts per
     * entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.putIfAbsent(key, value) != null) {
            throw new IllegalArgumentException("Duplicate id value for " + key);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) tracked(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        tracked(key);
        values.put(key, value);
    }

    private Object tracked(class_2940<?> key) {
        Object value = values.get(key);
        if (value == null) {
            throw new IllegalStateException("Data key " + key + " is not tracked");
        }
        return value;
    }
}
