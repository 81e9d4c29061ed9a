// Stand-in for Minecraft 1.20.1's Entity (class_1297): type, world, data tracker, position, rotation,
// velocity, bounding box, sneaking and removal.
package net.minecraft;

public abstract class class_1297 {
    protected final class_2945 field_6011 = new class_2945();
    public boolean field_6037;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sneaking, removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {
    }

    public void method_5773() {
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * The translation key here is the raw registry id string, while Minecraft uses the type's
     * translation key and returns a custom name when one is set.
     */
    public class_2561 method_5476() {
        return class_2561.method_43471(String.valueOf(class_7923.field_41177.getId(type)));
    }

    /**
     * Always null in this stub, while Minecraft looks the entity up in the world scoreboard.
     */
    public class_270 method_5781() {
        return null;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public float method_17682() {
        return type.dimensions().height();
    }

    public float method_5751() {
        return method_17682() * 0.85F;
    }

    public class_238 method_5829() {
        double half = type.dimensions().width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    /**
     * The tick delta is ignored here, while Minecraft interpolates yaw and pitch between ticks.
     */
    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }
}
