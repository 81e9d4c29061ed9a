// Stand-in for GeckoLib 4's RawAnimation: the named stages to play.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Only then() here; GeckoLib also offers thenLoop, thenPlay, thenWait.
 */
public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        animationList.add(new Stage(animationName, loopType));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return animationList;
    }

    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
