// Stand-in for Minecraft 1.20.1's MobEntity (class_1308): goal and target selectors that its tick runs,
// a target and the attacking flag.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final class_1408 field_6189 = new class_1408();
    private class_1309 target;
    private boolean attacking;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        // Only max health 20 is set here, while Minecraft's mob defaults also include follow
        // range, attack knockback, movement speed, armor and knockback resistance.
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20);
    }

    protected void method_5959() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6185.method_6275();
        field_6201.method_6275();
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 method_5968() {
        return target;
    }

    public boolean method_6510() {
        return attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }
}
