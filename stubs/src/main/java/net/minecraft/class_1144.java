// Stand-in for Minecraft 1.20.1's SoundManager (class_1144): a sound plays until it is stopped;
// playback itself is not rebuilt.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1144 {
    public final Set<class_1113> playing = new HashSet<>();

    public void method_4873(class_1113 sound) {
        playing.add(sound);
    }

    public void method_4870(class_1113 sound) {
        playing.remove(sound);
    }

    public boolean method_4877(class_1113 sound) {
        return playing.contains(sound);
    }
}
