// Stand-in for GeckoLib 4's AnimationController: its handler picks the animation to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;

    /**
     * transitionTickTime is ignored here; GeckoLib blends into each new animation over that many
     * ticks.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation rawAnimation) {
        currentRawAnimation = rawAnimation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    public PlayState process(AnimationState<T> state) {
        state.controller = this;
        return stateHandler.handle(state);
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
