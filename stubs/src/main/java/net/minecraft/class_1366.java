// Stand-in for Minecraft 1.20.1's MeleeAttackGoal (class_1366): runs while the mob has a live target.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805();
    }
}
