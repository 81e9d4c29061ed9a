// Stand-in for Minecraft 1.20.1's TameableEntity (class_1321): tamed flag, owner and sitting flag.
package net.minecraft;

public abstract class class_1321 extends class_1296 {
    private boolean tamed;
    private class_1309 owner;
    protected boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean method_6181() {
        return tamed;
    }

    /**
     * Minecraft stores the owner's UUID and fires the tame advancement criterion for server
     * players.
     */
    public void method_6170(class_1657 player) {
        method_6173(true);
        owner = player;
    }

    public class_1309 method_35057() {
        return owner;
    }

    public boolean method_24345() {
        return sitting;
    }

    public abstract class_1924 method_48926();
}
