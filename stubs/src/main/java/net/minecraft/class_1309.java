// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): attributes from its type's registered
// defaults, health kept within max health, status effects and hand stacks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 defaults = class_5132.DEFAULTS.get(type);
        if (defaults == null) {
            throw new IllegalStateException("No default attributes for " + class_7923.field_41177.getId(type));
        }
        defaults.values.forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
        health = method_6063();
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6194();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage here only lowers health by the raw amount, while Minecraft also applies
        // invulnerability, hurt cooldown, armor and resistance.
        if (!method_5805()) {
            return false;
        }
        method_6033(health - amount);
        return true;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public boolean method_6092(class_1293 effect) {
        // A new effect always replaces the old one and true is returned, while Minecraft merges it
        // with the existing effect and can refuse it.
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public void method_20236(class_1268 hand) {
    }

    public boolean method_6109() {
        return false;
    }
}
