// Stand-in for GeckoLib 4's GeoEntity.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.RenderUtils;

/**
 * Clock time here, not entity age.
 */
public interface GeoEntity extends GeoAnimatable {
    @Override
    default double getTick(Object entity) {
        return RenderUtils.getCurrentTick();
    }
}
