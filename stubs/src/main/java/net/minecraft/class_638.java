// Stand-in for Minecraft 1.20.1's ClientWorld (class_638): an added particle is built by the factory
// registered for its type and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_638 extends class_1937 {
    public static final Map<class_2396<?>, class_707<?>> FACTORIES = new HashMap<>();
    public final List<class_703> liveParticles = new ArrayList<>();

    public class_638() {
        super(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super.method_8406(particle, x, y, z, velocityX, velocityY, velocityZ);
        class_707 factory = FACTORIES.get(particle);
        if (factory != null) {
            liveParticles.add(factory.method_3090(particle, this, x, y, z, velocityX, velocityY, velocityZ));
        }
    }
}
