// Stand-in for Minecraft 1.20.1's DefaultAttributeContainer (class_5132) and its builder; DEFAULTS
// holds the default attributes registered for each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    public static final Map<class_1299<?>, class_5133> DEFAULTS = new HashMap<>();

    public static class class_5133 {
        public final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }
    }
}
