// Stand-in for Minecraft 1.20.1's Goal (class_1352): never starts unless a subclass says so.
package net.minecraft;

public abstract class class_1352 {
    public boolean method_6264() {
        return false;
    }

    public boolean method_6266() {
        return method_6264();
    }

    public void method_6269() {
    }

    public void method_6270() {
    }
}
