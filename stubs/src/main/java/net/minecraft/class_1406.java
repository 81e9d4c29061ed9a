// Stand-in for Minecraft 1.20.1's AttackWithOwnerGoal (class_1406): never starts here.
package net.minecraft;

public class class_1406 extends class_1352 {
    public class_1406(class_1321 tameable) {
    }
}
