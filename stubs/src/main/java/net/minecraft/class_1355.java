// Stand-in for Minecraft 1.20.1's GoalSelector (class_1355): each tick stops the running goals that
// should not continue and starts the idle goals that can start.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1355 {
    private final Map<class_1352, Boolean> running = new LinkedHashMap<>();

    public void method_6277(int priority, class_1352 goal) {
        running.put(goal, false);
    }

    public void method_6275() {
        running.replaceAll((goal, active) -> {
            if (active && !goal.method_6266()) {
                goal.method_6270();
                return false;
            }
            if (!active && goal.method_6264()) {
                goal.method_6269();
                return true;
            }
            return active;
        });
    }
}
