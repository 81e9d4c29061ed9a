// Stand-in for Minecraft 1.20.1's FollowOwnerGoal (class_1350): never starts here.
package net.minecraft;

public class class_1350 extends class_1352 {
    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
    }
}
