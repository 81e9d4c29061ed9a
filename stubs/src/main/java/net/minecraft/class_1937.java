// Stand-in for Minecraft 1.20.1's World (class_1937): side flag, random, entities and block states;
// particles, sounds and entity statuses are recorded for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1924 {
    public final boolean field_9236;
    public class_5819 field_9229 = class_5819.method_43047();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Byte> statuses = new ArrayList<>();

    public record Particle(class_2394 type, double x, double y, double z, int count) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> e.method_5805() && entityClass.isInstance(e)).map(entityClass::cast)
                .filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public class_2680 method_8320(class_2338 pos) {
        // An unset position gives a new state of a plain block on each call, while Minecraft
        // returns air there.
        return blocks.getOrDefault(pos, new class_2680(new class_2248()));
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Recorded on either side, while Minecraft's base world drops particles and only the
        // client world shows them.
        particles.add(new Particle(particle, x, y, z, 1));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(status);
    }
}
