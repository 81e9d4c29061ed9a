// Stand-in for Minecraft 1.20.1's ItemCooldownManager (class_1796): cooldown ticks per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        cooldowns.put(item, duration);
    }

    public boolean method_7904(class_1792 item) {
        return cooldowns.containsKey(item);
    }
}
