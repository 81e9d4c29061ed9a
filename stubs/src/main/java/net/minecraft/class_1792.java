// Stand-in for Minecraft 1.20.1's Item (class_1792) and its Settings: use, use on an entity and post-hit
// answer as the plain item does.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        /**
         * No check here, while Minecraft throws when a max count is set on settings that already
         * have durability.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return method_7889(1);
        }
    }
}
