// Stand-in for Minecraft 1.20.1's Particle (class_703): position, velocity, age, alpha; dies past its max age.
// Movement and rendering are not rebuilt.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    public double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    public int field_3866;
    public int field_3847 = 20;
    public float field_3841 = 1.0F;
    protected float field_28786 = 0.98F;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.field_3851 = world;
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            dead = true;
        }
    }

    public boolean method_3086() {
        return !dead;
    }

    public abstract class_3999 method_18122();
}
