// Stand-in for Minecraft 1.20.1's Identifier (class_2960): namespace and path, equal by value.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}
