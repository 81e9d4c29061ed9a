// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): its own type with 20 max health,
// abilities, item cooldowns and an inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = new class_1299<>(null, class_4048.method_18385(0.6F, 1.8F));

    static {
        class_5132.DEFAULTS.put(TYPE, new class_5132.class_5133().method_26868(class_5134.field_23716, 20));
    }

    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final List<class_1799> inventory = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /**
     * Every stack is appended as is, while Minecraft merges it into existing stacks and returns
     * false when the inventory is full.
     */
    public boolean method_7270(class_1799 stack) {
        return inventory.add(stack);
    }
}
