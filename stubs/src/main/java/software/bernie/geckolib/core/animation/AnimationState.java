// Stand-in for GeckoLib 4's AnimationState: whether the animatable moves, and the controller asking.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean isMoving;
    AnimationController<T> controller;

    public AnimationState(T animatable, boolean isMoving) {
        this.isMoving = isMoving;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }
}
